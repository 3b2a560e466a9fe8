/*
 * Tracks live activities in a list where the most recently pushed one sits last and counts as
 * current. Callers push an activity on each activation and pop it when it goes away, and the
 * finish helpers close activities from that list.
 */
package com.jalbero.global

import android.app.Activity

import java.util.LinkedList

object KtxActivityManger {
    private val mActivityList: LinkedList<Activity> = LinkedList()

    fun getCurrentActivity(): Activity? {
        return if (mActivityList.isEmpty()) {
            null
        } else mActivityList.last
    }

    /**
     * A known activity is moved to the end rather than added twice, e.g. [A, B] then push A gives
     * [B, A].
     */
    fun pushActivity(activity: Activity) {
        if (mActivityList.contains(activity)) {
            if (mActivityList.last != activity) {
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }
        } else {
            mActivityList.add(activity)
        }
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    /**
     * 结束栈顶Activity（堆栈中最后一个压入的）
     */
    fun finishCurrentActivity() {
        // The activity stays in the list; only popActivity removes it.
        val activity = getCurrentActivity()
        activity?.finish()
    }

    /**
     * 结束指定Activity
     */
    fun finishActivity(activity: Activity) {
        mActivityList.remove(activity)
        activity.finish()
    }

    /**
     * 结束指定类的Activity
     */
    fun finishActivity(clazz: Class<*>) {
        // Only the first activity of that exact class is finished, not subclasses.
        for (activity in mActivityList) {
            if (activity.javaClass == clazz) {
                mActivityList.remove(activity)
                activity.finish()
                // The break stops iteration right after removing, so the loop never advances on
                // the modified list.
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        for (activity in mActivityList) {
            activity.finish()
        }
        // The list is cleared only after every activity has been told to finish.
        mActivityList.clear()
    }

}
