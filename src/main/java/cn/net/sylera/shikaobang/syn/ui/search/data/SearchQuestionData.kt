package cn.net.sylera.shikaobang.syn.ui.search.data

/** A question found by a search: its id, type and content (hits marked). */
class SearchQuestionData {
    var id: Long = 0
    var type: Int = 0
    var content: String? = null
}

/** A page of found questions and the total number found. */
class SearchQuestionResponse {
    var total: Int = 0
    var list: MutableList<SearchQuestionData>? = null
}

/** A picture taken for a search by image: the file's path. */
class UploadResult : java.io.Serializable {
    var filePath: String? = null
}
