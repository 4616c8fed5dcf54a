package com.priverex.boost.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import boost.server.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tube.boost.social.media.R;

/** The hashtag tool: search a keyword, tick hashtags and copy them, clear the keyword. */
@RunWith(RobolectricTestRunner.class)
public class HashTagGeneratorActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private HashTagGeneratorActivity activity;
    private EditText keyword;
    private RecyclerView results;

    @Before
    public void openTheTool() {
        activity = Robolectric.buildActivity(HashTagGeneratorActivity.class).setup().get();
        keyword = activity.findViewById(R.id.editText);
        results = activity.findViewById(R.id.rvHashtags);
    }

    private void search(String text) {
        keyword.setText(text);
        activity.findViewById(R.id.btnSearch).performClick();
        // The search is answered asynchronously; at least one row must appear.
        ServerRule.await("hashtag rows", () -> results.getChildCount() > 0);
    }

    private View row(int position) {
        return results.findViewHolderForAdapterPosition(position).itemView;
    }

    private String copy() {
        activity.findViewById(R.id.btnCopy).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void searchListsHashtagsAndCopiesTheTickedOnes() {
        search("travel");

        assertEquals("#travel", ((TextView) row(0).findViewById(R.id.tvItemKeyword)).getText().toString());
        assertEquals("100", ((TextView) row(0).findViewById(R.id.tvItemScore)).getText().toString());
        assertFalse(((CheckBox) row(0).findViewById(R.id.cbKeywords)).isChecked());
        String second = ((TextView) row(1).findViewById(R.id.tvItemKeyword)).getText().toString();
        row(0).findViewById(R.id.cbKeywords).performClick();
        // Rows 0 and 1 are ticked, in that order.
        row(1).findViewById(R.id.cbKeywords).performClick();

        assertEquals(activity.getString(R.string.hashtags_copied), copy());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Ticked hashtags are joined by a single space in row order.
        assertEquals("#travel " + second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.btnClear).performClick();
        assertEquals("", keyword.getText().toString());
    }

    @Test
    public void anEmptyKeywordOrNothingTickedIsSaidSo() {
        // An empty keyword is refused with a toast before any row appears.
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Enter a valid keyword", ShadowToast.getTextOfLatestToast());

        search("sunset beach");
        // Nothing ticked copies nothing.
        assertEquals(activity.getString(R.string.no_hashtags_selected), copy());
        row(0).findViewById(R.id.cbKeywords).performClick();
        // A second click unticks the row again.
        row(0).findViewById(R.id.cbKeywords).performClick();
        assertEquals("a tick taken back copies nothing", activity.getString(R.string.no_hashtags_selected), copy());
    }
}
