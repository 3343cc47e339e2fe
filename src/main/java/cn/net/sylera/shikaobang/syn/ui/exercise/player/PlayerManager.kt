package cn.net.sylera.shikaobang.syn.ui.exercise.player

import android.media.MediaPlayer

/** The players of the audio analyses an exam screen opened; released when the screen closes. */
class PlayerManager private constructor() {

    private val players = ArrayList<MediaPlayer>()

    fun add(player: MediaPlayer) {
        players.add(player)
    }

    fun release() {
        players.forEach { it.release() }
        players.clear()
    }

    companion object {
        @JvmStatic
        val instance = PlayerManager()

        @JvmStatic
        fun releaseAll() {
            instance.release()
        }
    }
}
