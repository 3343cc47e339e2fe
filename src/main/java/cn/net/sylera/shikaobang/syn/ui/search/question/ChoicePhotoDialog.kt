/*
 * Offers the camera or the gallery in a two-item dialog: item 0 starts the camera and any other
 * item starts the gallery. Both start an activity for result on the given activity with
 * SearchActivity's request codes, so the results must be handled there. For the camera, the target
 * path is stored in the activity-scoped UploadFileViewModel before launch, because with
 * EXTRA_OUTPUT the image is written to that file rather than returned in the result.
 */
package cn.net.sylera.shikaobang.syn.ui.search.question

import android.content.Intent
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.helper.FileUriHelper
import cn.net.sylera.shikaobang.syn.ui.search.SearchActivity
import cn.net.sylera.shikaobang.syn.ui.search.vm.UploadFileViewModel
import java.io.File

/**
 * Picks the picture of a search by image: the camera (into a file of the activity's [UploadFileViewModel])
 * or the gallery. The answers come back to the activity's onActivityResult.
 */
class ChoicePhotoDialog(private val activity: FragmentActivity) {

    private val dialog = AlertDialog.Builder(activity)
        .setItems(arrayOf(activity.getString(R.string.search_photo_camera), activity.getString(R.string.search_photo_album))) { _, which ->
            if (which == 0) takePhoto() else pickPhoto()
        }
        .create()

    fun show() = dialog.show()

    private fun takePhoto() {
        val model = ViewModelProvider(activity)[UploadFileViewModel::class.java]
        // The file is named after the current time in milliseconds and kept in the model's
        // imageDir.
        val file = File(model.imageDir, "${System.currentTimeMillis()}.jpg")
        model.cameraImagePath = file.path
        // The camera receives a content URI for the file from FileUriHelper, not a raw path.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileUriHelper.getUriForFile(file))
        activity.startActivityForResult(intent, SearchActivity.CAMERA_REQUEST_CODE)
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_PICK).setType("image/*")
        // The gallery result comes back under the crop request code, not the camera one.
        activity.startActivityForResult(intent, SearchActivity.CAMERA_IMAGE_CUT_REQUEST_CODE)
    }
}
