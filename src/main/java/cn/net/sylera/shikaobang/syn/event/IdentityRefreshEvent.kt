package cn.net.sylera.shikaobang.syn.event

/** Posted on the [RxBus] when the user's identities change: the identity list reloads. */
class IdentityRefreshEvent
