/*
 * Displays icon-font glyphs in a TextView: strings containing codes of the form &#xHHHH; are
 * decoded to characters and drawn with a typeface loaded from the app's assets. Typefaces are
 * cached in a static map shared by every instance, so views reuse a font once it has been loaded.
 * The constructor reads the XML attributes and picks the font, then builds its text in one of
 * three modes: a deferred re-parse of the current text, an icon code followed by the plain text,
 * or the code alone. Every mode sends the decoded text through getUcodeSpannable, whose clickable
 * spans report the tapped content to the registered OnIconViewClickListener.
 */
package com.garrenex.logic.coms.widgets.icons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.garrenex.coms.spannable.BaseSpannableText;
import com.garrenex.libsdk.utils.SpannableUtils;
import com.garrenex.master.appcommon.utils.ValidUtils;
import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.enums.FontType;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class IconView extends TextView {

    /**
     * One instance is reused for every text build, and its click listener is registered again on
     * each build.
     */
    private BaseSpannableText spannableText = new BaseSpannableText();
    private OnIconViewClickListener onIconViewClickListener;
    /**
     * Static and therefore shared by every IconView, keyed by FontType name and never cleared.
     */
    private static HashMap<String, Typeface> typefaceMap = new HashMap<>();
    private String iconUcode;
    private boolean isCombination;
    private boolean isJoinTogether;
    private boolean isShowDelLine;
    /**
     * Kept so that later text builds pass the same XML attributes to the spannable builder.
     */
    private AttributeSet attrs;

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IconView);
        iconUcode = array.getString(R.styleable.IconView_itv_ucode);
        int fontStyle = array.getInt(R.styleable.IconView_itv_fontStyle, 0);
        isShowDelLine = array.getBoolean(R.styleable.IconView_itv_isShowDelLine, false);
        isCombination = array.getBoolean(R.styleable.IconView_itv_isCombination, false);
        isJoinTogether = array.getBoolean(R.styleable.IconView_itv_isJoinTogether, false);
        array.recycle();

        TypedArray textSizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        // Read separately in pixels; a result of 0, which a missing attribute gives here, leaves
        // the size unchanged.
        float textSize = textSizeArray.getDimensionPixelSize(0, 0);
        if (textSize > 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textSizeArray.recycle();

        // The index comes from itv_fontStyle, where 0 or an absent attribute selects the icon
        // font.
        bindFontLibrary(fontStyle);

        setShowDelLine(isShowDelLine);

        // Removes the extra top and bottom padding the font adds, so glyphs sit tightly within the
        // view bounds.
        setIncludeFontPadding(false);

        // With no itv_ucode, android:text serves as the code, and this flag keeps that same text
        // from also being appended in combination mode.
        boolean ucodeFromText = TextUtils.isEmpty(iconUcode);
        if (ucodeFromText) {
            iconUcode = getText().toString();
        }

        if (isJoinTogether) {
            // Runs about 20ms later, after construction, and parses whatever getText() holds at
            // that moment, so any text set before then is what gets decoded; a null result leaves
            // the text as it is.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    SpannableStringBuilder spannableStringBuilder = getUcodeSpannable(getText().toString());
                    if (spannableStringBuilder != null) {
                        setText(spannableStringBuilder);
                        // A transparent highlight keeps tapped spans from showing a colored
                        // selection background.
                        setHighlightColor(Color.parseColor("#00000000"));
                        setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }, 20);
        } else if (isCombination) {
            SpannableStringBuilder spannableStringBuilder = getUcodeSpannable(iconUcode);
            // Icon part first, then the plain android:text appended after it, unless it was the code.
            if (!ucodeFromText)
                spannableStringBuilder.append(getText());
            setText(spannableStringBuilder);
            setHighlightColor(Color.parseColor("#00000000"));
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            setIconUcode(iconUcode, true);
        }
    }

    /**
     * 绑定字体库
     */
    public void bindFontLibrary(int index) {
        // Indexes 0 to 8 map to the fonts in this order; any other value leaves the typeface
        // unchanged.
        if (index == 0) {
            setFontStyle(FontType.icon);
        } else if (index == 1) {
            setFontStyle(FontType.agencyb);
        } else if (index == 2) {
            setFontStyle(FontType.custom01);
        } else if (index == 3) {
            setFontStyle(FontType.custom02);
        } else if (index == 4) {
            setFontStyle(FontType.custom03);
        } else if (index == 5) {
            setFontStyle(FontType.custom04);
        } else if (index == 6) {
            setFontStyle(FontType.custom05);
        } else if (index == 7) {
            setFontStyle(FontType.custom06);
        } else if (index == 8) {
            setFontStyle(FontType.custom07);
        }
    }

    public void setShowDelLine(boolean isShowDelLine) {
        this.isShowDelLine = isShowDelLine;
        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is turned back on afterwards; passing false only stores the value and leaves the paint
        // as it is.
        if (isShowDelLine) {
            TextPaint paint = getPaint();
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            paint.setAntiAlias(true);
        }
    }

    /**
     * 设置字体class
     *
     * @param fontType
     **/
    public void setFontStyle(FontType fontType) {
        // createFromAsset throws when the asset can't be read; the exception is swallowed here so
        // the view keeps its current typeface.
        try {
            Typeface typeface = getTypeface(fontType);
            if (typeface == null) return; // 当找不到typeface时，就只支持国标码
            setTypeface(typeface);
        } catch (Exception e) {

        }
    }

    private String getAssetsName(FontType fontType) {
        // An unmapped type gives the empty string, which getTypeface turns into null.
        String typefaceString = "";
        if (fontType == FontType.icon) {
            typefaceString = "fonts/icon_icons.ttf";
        } else if (fontType == FontType.agencyb) {
            typefaceString = "fonts/agencyb_icons.ttf";
        } else if (fontType == FontType.custom01) {
            typefaceString = "fonts/custom01_icons.ttf";
        } else if (fontType == FontType.custom02) {
            typefaceString = "fonts/custom02_icons.ttf";
        } else if (fontType == FontType.custom03) {
            typefaceString = "fonts/custom03_icons.ttf";
        } else if (fontType == FontType.custom04) {
            typefaceString = "fonts/custom04_icons.ttf";
        } else if (fontType == FontType.custom05) {
            typefaceString = "fonts/custom05_icons.ttf";
        } else if (fontType == FontType.custom06) {
            typefaceString = "fonts/custom06_icons.ttf";
        } else if (fontType == FontType.custom07) {
            typefaceString = "fonts/custom07_icons.ttf";
        }
        return typefaceString;
    }

    private Typeface getTypeface(FontType fontType) {
        // A key that is present with a null value is treated like a miss: the font is loaded and
        // stored again.
        if (typefaceMap.containsKey(fontType.name())) {
            Typeface typeface = typefaceMap.get(fontType.name());
            if (typeface == null) {
                String typefaceString = getAssetsName(fontType);
                if (TextUtils.isEmpty(typefaceString))
                    return null;
                typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceString);
                typefaceMap.put(fontType.name(), typeface);
            }
            return typeface;
        } else {
            String typefaceString = getAssetsName(fontType);
            if (TextUtils.isEmpty(typefaceString))
                return null;
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceString);
            typefaceMap.put(fontType.name(), typeface);
            return typeface;
        }
    }

    /**
     * 将像素尺寸换算为sp后放大5/4设为字体大小
     *
     * @param dpValue 像素尺寸
     */
    public void setDimensionTextSize(float dpValue) {
        if (dpValue > 0) {
            // Example: 38.4px at scaledDensity 3 gives 12.8; adding 0.5 and truncating gives 13,
            // and 13 * 5 / 4 in integer math is 16, so the size becomes 16sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, ((int) (dpValue / getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f)) * 5 / 4);
        }
    }

    /**
     * 从一段要显示的文字中解析Icon工具集代码和文本代码
     **/
    private String parsingFonts(String fonts) {
        // Leading and trailing spaces are dropped. Example: "a&#x0041;b" gives "aAb".
        fonts = fonts.trim();
        StringBuilder sb = new StringBuilder();
        String head = "&#x";
        String end = ";";
        // Each pass copies the text up to the next &#x, then decodes what lies between that marker
        // and the following semicolon.
        while (fonts.length() > 0) {
            int startIndex = fonts.indexOf(head);

            if (startIndex < 0) {// 没有能解析的fonts内容，加入text文本
                sb.append(fonts);
                break;
            }

            // 图标代码之前的普通文本，加入text文本
            String text = fonts.substring(0, startIndex);
            sb.append(text);

            // The &#x marker itself is dropped here and never copied.
            fonts = fonts.substring(startIndex + head.length());

            int endIndex = fonts.indexOf(end);

            // Example: "ab&#x12" has no closing semicolon, so the result is "ab12", without the
            // marker.
            if (endIndex < 0) {// 没有能解析的内容，将字符串全部加入到text文本
                sb.append(fonts);
                break;
            }

            // 需要解析的fonts内容
            String fontsText = fonts.substring(0, endIndex);
            sb.append(decode("\\u" + fontsText));
            fonts = fonts.substring(endIndex + end.length());
        }

        return sb.toString();
    }

    /**
     * 设置图标的字符Unicode
     */
    public void setIconUcode(String ucode) {
        setIconUcode(ucode, true);
    }

    public void setIconUcode(String ucode, boolean hasHighlightColor) {
        // Null or empty clears the text and skips the highlight and movement-method setup.
        if (TextUtils.isEmpty(ucode)) {
            setText("");
            return;
        }
        setText(getUcodeSpannable(ucode));
        setHighlightColor(Color.parseColor("#00000000"));
        // Without LinkMovementMethod the clickable spans ignore taps; the one-argument overload
        // always passes true.
        if (hasHighlightColor) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private SpannableStringBuilder getUcodeSpannable(String ucode) {
        // The listener reads the field at click time, so a listener set after the text still
        // receives clicks.
        spannableText.setOnClickableSpanListener(new SpannableUtils.OnClickableSpanListener() {
            @Override
            public void onSpannableClick(Object span, String content) {
                if (onIconViewClickListener != null)
                    onIconViewClickListener.onIconViewClick(content);
            }
        });
        // Codes are already decoded by the time the builder sees the string.
        return spannableText.getSpannable(getContext(), attrs, parsingFonts(ucode));
    }

    private String processDefIconFont(String text) {
        if (TextUtils.isEmpty(text))
            return "";
        List<String> fonts = ValidUtils.matches("<font(\\S*?) [^>]*>*?[^>]*?[^>]*>([\\s\\S]*?)</font>", text);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fonts.size(); i++) {
            sb.append(String.format("{%s}", String.valueOf(i)));
        }

        String textFormat;
        if (fonts != null && fonts.size() > 0) {
            textFormat = sb.toString();
        } else {
            textFormat = text;
        }

        List<String> ucodes = ValidUtils.matches("(&#x)([\\s\\S]*?)[;]", textFormat);

        for (int i = 0; i < ucodes.size(); i++) {
            String ucode = ucodes.get(i);
            textFormat = textFormat.replaceAll(ucode, String.format("<font size=\"18\">%s</font>", ucode));
        }

        if (fonts.size() > 0) {
            Object[] fontArgs = new String[fonts.size()];
            for (int i = 0; i < fonts.size(); i++) {
                fontArgs[i] = fonts.get(i);
            }
            textFormat = MessageFormat.format(textFormat, fontArgs);
        }
        return textFormat;
    }

    private String decode(String dataStr) {
        if (dataStr == null)
            return null;
        StringBuffer buffer = new StringBuffer();
        int length = dataStr.length();
        for (int i = 0; i < length; i++) {
            char c = dataStr.charAt(i);
            // 仅将"\\u"后的4位十六进制转换为字符
            if (c == '\\' && i < length - 5 && (dataStr.charAt(i + 1) == 'u' || dataStr.charAt(i + 1) == 'U')) {
                try {
                    buffer.append((char) Integer.parseInt(dataStr.substring(i + 2, i + 6), 16));
                    // Skips the u and the first three digits; the loop's own increment then moves
                    // past the fourth.
                    i += 5;
                } catch (NumberFormatException ex) {
                    buffer.append(c);
                }
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    public String obtainFormatIconFont(String color, int size, String tag) {
        // Example: color "#ff0000" with size 0 gives <font color="#ff0000">tag</font>, while no
        // color and a size of 0 or less return the tag unwrapped.
        if (size > 0 || !TextUtils.isEmpty(color)) {
            StringBuilder sb = new StringBuilder("<font ");
            if (!TextUtils.isEmpty(color))
                sb.append("color=\"").append(color).append("\"");
            if (size > 0)
                sb.append(" size=\"").append(size).append("\"");
            sb.append(">").append(tag).append("</font>");
            return sb.toString();
        }
        return tag;
    }

    public void setOnIconViewClickListener(OnIconViewClickListener iconViewClickListener) {
        // Null stops click reports; spans that are already built pick up the new value because
        // they read this field when tapped.
        onIconViewClickListener = iconViewClickListener;
    }

}
