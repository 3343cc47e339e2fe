package cn.net.evtavik.pdu.router.unit

import cn.net.evtavik.pdu.unit.base.BaseUnit

/** Another version's name of [BaseUnit]. */
typealias CmdHandler = BaseUnit
