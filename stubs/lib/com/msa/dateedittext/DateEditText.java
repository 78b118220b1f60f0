/*
 * Stand-in for the DateEditText library (com.msa.dateedittext), which no registry here serves:
 * only what the app calls. A text field for a date typed as DD/MM/YYYY: the slashes are put in as
 * the digits are typed, and a complete date outside [minDate, maxDate] is cleared.
 */
package com.msa.dateedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateEditText extends AppCompatEditText {
    private Date minDate;
    private Date maxDate;
    private boolean formatting;

    public DateEditText(Context context) {
        this(context, null);
    }

    public DateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (digits.length() > 8) {
                    digits = digits.substring(0, 8);
                }
                StringBuilder text = new StringBuilder(digits);
                if (text.length() > 4) {
                    text.insert(4, '/');
                }
                if (text.length() > 2) {
                    text.insert(2, '/');
                }
                String formatted = text.toString();
                if (digits.length() == 8 && !inRange(formatted)) {
                    formatted = "";
                }
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
                formatting = false;
            }
        });
    }

    private boolean inRange(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return (minDate == null || !date.before(minDate)) && (maxDate == null || !date.after(maxDate));
        } catch (ParseException e) {
            return false;
        }
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }
}
