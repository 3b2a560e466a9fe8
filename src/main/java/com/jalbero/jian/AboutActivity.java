/*
 * Shows the about screen as a vertical list of entries read from a string array, plus a version
 * label. The list is filled once and then trimmed by login state before the adapter shows it.
 * AboutAdapter picks each row's click action by its position, so the order of the array fixes what
 * each row does.
 */
package com.jalbero.jian;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbero.identifyai.App;
import com.jallalix.qnscan.R;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView tv_version;
    private AboutAdapter adapter;
    private List<EditModel> list;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.about_recycleview);
        tv_version = findViewById(R.id.about_tv_version);

        initTitle(getString(R.string.about_us), true);

        initData();
    }

    @Override
    protected boolean isWhiteColorSystemText() {
        return false;
    }

    /**
     * Builds the list and adapter, then fills the list from the array. For a logged-out user the
     * last two entries are removed, so the array must hold at least two items.
     */
    private void initData() {
        list = new ArrayList<>();
        adapter = new AboutAdapter(mActivity, list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        getFunctionList();
        tv_version.setText("1.0" );

        if (!App.Companion.getInstance().getUserInfo().isLogin) {
            list.remove(list.size() - 1);
            list.remove(list.size() - 1);
            adapter.setNewData(list);
        }
    }

    private void getFunctionList() {
        String[] titles = getResources().getStringArray(R.array.about_function);

        for (int i = 0; i < titles.length; i++) {
            EditModel model = new EditModel();
            model.title = titles[i];
            // Only the entry at index 3 gets a value text; every other row shows its title alone.
            if (i == 3) {
                model.desc = "1.0" ;
            }
            list.add(model);
        }

        adapter.setNewData(list);
    }

}
