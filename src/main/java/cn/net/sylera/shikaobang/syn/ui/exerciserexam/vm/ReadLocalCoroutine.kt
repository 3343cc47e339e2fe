package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

// Suspend step used while reading local data
internal suspend fun readLocalCoroutine() {
    // Blocks the current thread for 200 ms
    Thread.sleep(200)
}
