/*
 * Builds a text banner that explains why a permission is being requested, attaches it to a given
 * ViewGroup, and later removes it by tag. addPermissionDescription picks a title and a body from
 * the first requested permission. It enlarges and colours the title line with spans, then adds the
 * view using layout params that suit the parent type chosen by isHasSimpleXCamera.
 * removePermissionDescription and getTAG_EXPLAIN_VIEW both rely on the same tag, so a banner can
 * only be found again if it was added through this object.
 */
package com.jalbero.identifyai.util

import android.Manifest
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import com.jallalix.qnscan.R

object PermissionDescriptionUtil {
    /**
     * 关于权限说明的TAG
     */
    private val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"

    /**
     * Exposes the tag so callers can look the banner up themselves with findViewWithTag.
     */
    fun getTAG_EXPLAIN_VIEW(): String {
        return TAG_EXPLAIN_VIEW
    }

    /**
     * 权限说明View展示
     *
     * @param isHasSimpleXCamera 是否带有SimpleXCamera
     * @param viewGroup
     * @param permissionArray    权限数组
     */
    fun addPermissionDescription(
        isHasSimpleXCamera: Boolean,
        viewGroup: ViewGroup,
        permissionArray: Array<String>
    ) {
        // Padding and side margins are converted from dp to pixels with the view group's context:
        // 10dp horizontally and 15dp vertically.
        val marginWidth = DensityUtil.dip2px(viewGroup.context, 10f)
        val marginHeight = DensityUtil.dip2px(viewGroup.context, 15f)
        val tvPermissionDescription =
            MediumBoldTextView(viewGroup.context)
        // removePermissionDescription searches for this tag; without it the banner could not be
        // found and removed.
        tvPermissionDescription.tag = TAG_EXPLAIN_VIEW
        tvPermissionDescription.setTextSize(14f)
        tvPermissionDescription.setTextColor(Color.parseColor("#333333"))
        tvPermissionDescription.setPadding(
            marginWidth,
            marginHeight,
            marginWidth,
            marginHeight
        )

        // 格式化权限备注
        val permissionDescription: String
        val permissionTitle: String
        // Only the first array entry decides the text, so an empty array throws here. Any
        // permission that is neither the first CAMERA entry nor RECORD_AUDIO falls through to the
        // storage wording.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            permissionTitle = "相机权限使用说明"
            permissionDescription =
                """
                $permissionTitle
                用户app用于拍照/录视频
                """.trimIndent()
        } else if (TextUtils.equals(
                permissionArray[0],
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // The audio wording depends on the camera screen: with it, sound is captured while
            // recording video; without it, the text describes plain sound capture.
            if (isHasSimpleXCamera) {
                permissionTitle = "麦克风权限使用说明"
                permissionDescription =
                    """
                    $permissionTitle
                    用户app用于录视频时采集声音
                    """.trimIndent()
            } else {
                permissionTitle = "录音权限使用说明"
                permissionDescription =
                    """
                    $permissionTitle
                    用户app用于采集声音
                    """.trimIndent()
            }
        } else {
            permissionTitle = "存储权限使用说明"
            permissionDescription =
                """
                $permissionTitle
                用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息
                """.trimIndent()
        }

        // 标记权限Title字体高亮
        val start = 0
        // trimIndent drops the leading newline and indentation, so the title starts at offset 0
        // and the span covers exactly its characters; e.g. the 8-character camera title gives the
        // range [0, 8).
        val end = start + permissionTitle.length
        val span: Spannable =
            SpannableStringBuilder(permissionDescription)
        // 字体大小（绝对值,单位：像素）
        val sizeSpan = AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 16f))
        // With INCLUSIVE_EXCLUSIVE, text inserted at the title start takes the style, while text
        // inserted right after the title does not.
        span.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val foregroundSpan =
            ForegroundColorSpan(-0xcccccd)
        span.setSpan(foregroundSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvPermissionDescription.setText(span)
        tvPermissionDescription.setBackground(
            ContextCompat.getDrawable(
                viewGroup.context,
                R.drawable.ps_demo_permission_desc_bg
            )
        )

        // 有SimpleXCamera权限操作界面
        if (isHasSimpleXCamera) {
            // With the camera screen the parent must accept RelativeLayout params; a top margin
            // equal to the status bar height places the banner just below the status bar.
            val params =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
            params.leftMargin = marginWidth
            params.rightMargin = marginWidth
            viewGroup.addView(tvPermissionDescription, params)
        } else {
            val params =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // 0 is ConstraintLayout's parent id, so the banner is pinned to the parent's top and
            // left edges.
            params.topToTop = 0
            params.leftToLeft = 0
            params.leftMargin = marginWidth
            params.rightMargin = marginWidth
            viewGroup.addView(tvPermissionDescription, params)
        }
    }

    fun removePermissionDescription(viewGroup: ViewGroup) {
        // findViewWithTag returns the first match, so each call removes at most one banner even if
        // several were added.
        viewGroup.removeView(viewGroup.findViewWithTag(TAG_EXPLAIN_VIEW))
    }
}
