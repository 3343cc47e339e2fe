package cn.net.sylera.shikaobang.syn.util

/**
 * Times of the user's holdings, in seconds: the clock, how long before its end a holding is
 * marked as ending soon, and a rest of time as whole days; a video's length as a clock.
 */
object TimeUtils {
    private const val DAY = 24 * 60 * 60L

    /** How long before its end a holding shows its days left: seven days. */
    private const val REMINDER_DAYS = 7

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun reminderDuration(): Long = REMINDER_DAYS * DAY

    /** [seconds] as the days they make up, a begun day counting whole: "剩余3天". */
    @JvmStatic
    fun formatDays(seconds: Long): String = "剩余${(seconds + DAY - 1) / DAY}天"

    /** [seconds] as "mm:ss", or "h:mm:ss" from an hour on. */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
