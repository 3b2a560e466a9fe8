/*
 * Keeps a fixed list of translation languages as code and display-name pairs, and derives from it
 * a name-to-code map and two display lists for source and target pickers. The source list puts an
 * auto-detect entry first, so its indices are one ahead of the target list's for the same
 * language. Both lists are built lazily on first read and then reused.
 */
package com.jalbero.identifyai.ui.dialog.vm

import androidx.lifecycle.ViewModel

import com.jalbero.identifyai.data.entity.TranslateEntity

class TranslateSelectorViewModel : ViewModel() {
    /**
     * The order here sets the order of both picker lists; all display names are distinct, so no
     * map entry is lost.
     */
    val languages = listOf(
        TranslateEntity("zh", "中文 (简体)"),
        TranslateEntity("cht", "中文 (繁体)"),
        TranslateEntity("en", "英语"), TranslateEntity("spa", "西班牙语"),
        TranslateEntity("fra", "法语"), TranslateEntity("de", "德语"),
        TranslateEntity("jp", "日语"), TranslateEntity("kor", "韩语"),
        TranslateEntity("ru", "俄语"), TranslateEntity("pt", "葡萄牙语"),
        TranslateEntity("ara", "阿拉伯语"), TranslateEntity("tr", "土耳其语"),
        TranslateEntity("nl", "荷兰语"), TranslateEntity("swe", "瑞典语"),
        TranslateEntity("nor", "挪威语"), TranslateEntity("dan", "丹麦语"),
        TranslateEntity("pl", "波兰语"), TranslateEntity("el", "希腊语"),
        TranslateEntity("it", "意大利语"), TranslateEntity("th", "泰语"),
        TranslateEntity("vie", "越南语"), TranslateEntity("rom", "罗马尼亚语"),
        TranslateEntity("hu", "匈牙利语"), TranslateEntity("cs", "捷克语"),
        TranslateEntity("sk", "斯洛伐克语"), TranslateEntity("hi", "印地语"),
        TranslateEntity("bul", "保加利亚语"), TranslateEntity("hrv", "克罗地亚语"),
        TranslateEntity("srp", "塞尔维亚语"), TranslateEntity("ice", "冰岛语")
    )

    // Display name -> language code
    val languageMap = languages.associateBy({ it.name }, { it.code })
    /**
     * The leading auto-detect entry is not a language name, so looking it up in languageMap
     * returns null.
     */
    val from: List<String> by lazy {
        buildList {
            add("自动识别")
            languages.forEach {
                add(it.name)
            }
        }
    }
    val to: List<String> by lazy {
        buildList {
            languages.forEach {
                add(it.name)
            }
        }
    }
}
