package dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The dialog that [BaseBottomSheetDialog] opens. */
class CustomBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
