/*
 * Installs a length filter on the field that shows a toast naming the label and the limit whenever
 * typed or pasted text is cut. The field's earlier filters are replaced by this one.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Caps what a field takes at maxLength characters, saying so when input is cut.
 */
public class InputLimiter {

    public static void limit(final EditText editText, final int maxLength, final String label) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // LengthFilter returns null when the whole input fits, and otherwise the part that
                // fits (possibly empty). A non-null result therefore means characters were
                // dropped.
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null) {
                    ToastUtil.showCachedToast(editText.getContext(), label + "最多输入" + maxLength + "个字");
                }
                return result;
            }
        }});
    }
}
