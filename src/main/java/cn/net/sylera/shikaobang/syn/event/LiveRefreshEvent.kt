package cn.net.sylera.shikaobang.syn.event

/** Handed to the live page of a course (type 2, status 5) to load the live room again. */
class LiveRefreshEvent
