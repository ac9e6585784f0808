/*
 * Forwards the crop screen's flip, rotate and ratio actions to the CropImageView it is given. It
 * also holds the Observer through which the layout's back and done reach the screen.
 */
package zenrora.gallerylib.view.crop

import android.widget.RadioGroup
import com.canhub.cropper.CropImageView
import zenrora.gallerylib.R

/** Crop screen actions on its [cropView]: flips and the aspect-ratio choice. */
class CropViewModel(private val cropView: CropImageView) {

    interface Observer {
        fun onBackClicked()
        fun finishWithSuccess()
    }

    var observer: Observer? = null

    fun flipHorizontal() = cropView.flipImageHorizontally()

    fun flipVertical() = cropView.flipImageVertically()

    /**
     * Each tap adds 90 degrees to the image's rotation.
     */
    fun rotate() = cropView.rotateImage(90)

    /**
     * Maps the checked radio id to a width-to-height pair, for example radioThreeFour gives 3 to
     * 4. Any other id, such as the free option, clears the ratio and unfixes it, so the crop
     * window can take any shape.
     */
    fun onRadioChanged(group: RadioGroup, checkedId: Int) {
        val ratio = when (checkedId) {
            R.id.radioOneOne -> 1 to 1
            R.id.radioTwoOne -> 2 to 1
            R.id.radioOneTwo -> 1 to 2
            R.id.radioThreeFour -> 3 to 4
            R.id.radioFourThree -> 4 to 3
            R.id.radioNineSixteen -> 9 to 16
            R.id.radioSixteenNine -> 16 to 9
            R.id.radioThreeTwo -> 3 to 2
            R.id.radioTwoThree -> 2 to 3
            else -> null
        }
        if (ratio == null) {
            cropView.clearAspectRatio()
            cropView.setFixedAspectRatio(false)
        } else {
            cropView.setAspectRatio(ratio.first, ratio.second)
            cropView.setFixedAspectRatio(true)
        }
    }
}
