/*
 * Models an identify request: an image string, the scene names to run, and a settings block for
 * each scene.
 */
package com.jalbero.identifyai.model

data class IdentifyRequestBean(
    val image: String,
    val sceneConf: SceneConf,
    val scenes: List<String>
) {
    data class SceneConf(
        val advanced_general: Config = Config(),
        val animal: Config = Config(),
        val plant: Config = Config(),
        val ingredient: Config = Config(),
        val dishs: Config = Config(),
        val red_wine: Config = Config()
    )

    /**
     * Both counts are strings, and each defaults to "1".
     */
    data class Config(val baike_num: String = "1", val top_num: String = "1")

}
