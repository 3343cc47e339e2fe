package cn.net.sylera.shikaobang.syn.event

/** A screen's data could not be had (failed or empty reply): the screen shows its retry state. */
class NetworkError
