// Stand-in for BRV (com.drake.brv), which is not served: only the members this app calls.
package com.drake.brv;

import androidx.databinding.MergedDataBinderMapper;

/** BRV has no data-binding layouts of its own, so this mapper knows none. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
