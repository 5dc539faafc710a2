/*
 * Each setter stores its value in a plain field, and onCreateView copies those fields into the
 * inflated views once, so the setters have to be called before show; a later call changes nothing
 * on screen. The values are never put into arguments. The OK handler reads the text and asks the
 * listener whether to close. The binding exists only between onCreateView and onDestroyView.
 */
package mobi.belmevex.easyenglish.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import mobi.belmevex.easyenglish.databinding.DialogAddSimpleItemBinding

/**
 * A one-field text dialog: title, hint and starting text are set before show. OK hands the
 * trimmed text to the done listener, and the dialog closes when the listener returns true;
 * Cancel just closes it.
 */
class SimpleEditTextDF : BaseDialogFragment() {

    private var binding: DialogAddSimpleItemBinding? = null

    private var dialogTitle: CharSequence? = null
    private var edtHint: String? = null
    private var editText: String? = null
    private var doneClickListener: ((String) -> Boolean)? = null

    fun setDialogTitle(title: CharSequence?) {
        dialogTitle = title
    }

    fun setEdtHint(hint: String?) {
        edtHint = hint
    }

    fun setEditText(text: String?) {
        editText = text
    }

    fun setDoneClickListener(listener: ((String) -> Boolean)?) {
        doneClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window feature is requested before the content is set, as a window requires. When
        // the fragment is not shown as a dialog, dialog is null and the call is skipped.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogAddSimpleItemBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.tvLabel.text = dialogTitle
        binding.edtContent.hint = edtHint
        // A null starting text becomes empty. The cursor is then put after the last character, for
        // example after the fourth one for "word", or at 0 for no text.
        binding.edtContent.setText(editText ?: "")
        binding.edtContent.setSelection(binding.edtContent.text?.length ?: 0)

        binding.tvOk.setOnClickListener {
            val text = binding.edtContent.text?.toString()?.trim() ?: ""
            // A null listener yields null, which is not false, so the dialog closes. Only a
            // listener that returns false keeps it open.
            if (doneClickListener?.invoke(text) != false) dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full width, height fitted to the content.
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here so the destroyed views are not held while the fragment
        // itself lives on.
        binding = null
    }

    companion object {
        fun newInstance(): SimpleEditTextDF = SimpleEditTextDF()
    }
}
