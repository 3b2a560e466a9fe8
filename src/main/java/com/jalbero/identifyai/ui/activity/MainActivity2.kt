/*
 * Bottom-navigation host. It picks its first destination from the "page_index" extra, such as the
 * values sent by IdentifyFromActivity.finish, then routes each bottom bar tap to the matching
 * NavController destination. There are four tabs: home, document, tools and mine.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActvity
import android.os.Bundle
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalbero.identifyai.ui.activity.model.MainViewModel2
import com.jalbero.jdatabinding.viewmodels
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ActivityMain2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActvity::class)
class MainActivity2 : Hilt_MainActivity2<ActivityMain2Binding>() {
    protected val mViewModel: MainViewModel2 by viewmodels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        // Needed for LiveData bindings in the layout to observe this activity.
        mBinding.lifecycleOwner=this
        val navView: BottomNavigationView = mBinding.navView

        val navController = findNavController(R.id.nav_host_fragment_activity_main2)
        // 1 maps to document, 2 to tools and 3 to mine. Any other value, including a missing extra
        // (default 0), shows home. For example, an extra of 1 navigates to navigation_document and
        // highlights that tab.
        val pageIndex=intent.getIntExtra("page_index",0)
        when(pageIndex){
            1->{
                navController.navigate(R.id.navigation_document)
                // Setting selectedItemId keeps the bar's highlight in step with the shown
                // destination. The listener is attached only afterwards, so this does not navigate
                // a second time.
                navView.selectedItemId=R.id.navigation_document
            }
            2->{
                navController.navigate(R.id.navigation_tools)
                navView.selectedItemId=R.id.navigation_tools}
            3->{navController.navigate(R.id.navigation_mine)
                navView.selectedItemId=R.id.navigation_mine}
            else->{navController.navigate(R.id.navigation_home)
                navView.selectedItemId=R.id.navigation_home}
        }

        // Returning true marks the tapped item selected. Unknown ids return false, which leaves
        // the selection unchanged.
        navView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    navController.navigate(R.id.navigation_home)
                    true
                }
                R.id.navigation_document -> {
                    navController.navigate(R.id.navigation_document)
                    true
                }
                R.id.navigation_tools -> {
                    navController.navigate(R.id.navigation_tools)
                    true
                }
                R.id.navigation_mine -> {
                    navController.navigate(R.id.navigation_mine)
                    true
                }
                else -> false
            }
        }
    }



}
