package app.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.common.app.service.RemoteConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The legal documents ("pacts") and the link markup that names them.
 */
public class PactType {

    public static final Pattern JUMP_PATTERN =
            Pattern.compile("\\[jump=(\\d+) ext=(\\S*) colorType=(\\d+)\\](.*?)\\[/jump\\]");

    public enum PactKind {
        USER_PACT(7),
        PRO_PACT(8),
        USER_INFO_MANIFEST(11),
        THREED_SDK_MANIFEST(12),
        CHILD_PACT(13);

        public final int value;

        PactKind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The kind with this id, or null for an unknown id.
         */
        public static PactKind fromId(int id) {
            for (PactKind kind : values()) {
                if (kind.value == id) {
                    return kind;
                }
            }
            return null;
        }

        /**
         * The document's address as the app configured it at start, or null when the running
         * package has none.
         */
        public String getUrl() {
            return RemoteConfig.getInstance().getPactUrl(this);
        }
    }

    /**
     * Turns "[jump=N ext=E colorType=C]label[/jump]" markup into the bare labels, each a link in
     * the app colour that opens pact kind N. Labels are underlined when underline is true.
     */
    public static CharSequence buildLinkText(Context context, String markup, final boolean underline) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = JUMP_PATTERN.matcher(markup);
        int last = 0;
        while (matcher.find()) {
            builder.append(markup, last, matcher.start());
            final PactKind kind = PactKind.fromId(Integer.parseInt(matcher.group(1)));
            int start = builder.length();
            builder.append(matcher.group(4));
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (kind != null) {
                        RemoteConfig.openPage(kind.getUrl());
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(RemoteConfig.getInstance().getAppColor());
                    paint.setUnderlineText(underline);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        builder.append(markup, last, markup.length());
        return builder;
    }
}
