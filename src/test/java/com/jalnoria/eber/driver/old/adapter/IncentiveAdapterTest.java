/*
 * Binds IncentiveAdapter to a RecyclerView in a MainActivity and checks the rows it builds for
 * each IncentiveListItem kind: the completed banner text, a progress row's text, bar, icon and
 * tint, and a locked row's text and colour. show and layout force a measure and layout pass at a
 * fixed size so view holders exist before row looks them up; updateData is checked by laying out
 * again after swapping the list.
 */
package com.jalnoria.eber.driver.old.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnoria.eber.driver.R;
import com.jalnoria.eber.driver.old.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IncentiveAdapterTest {

    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);

    /**
     * No binding happens until layout() runs the measure and layout pass.
     */
    private IncentiveAdapter show(List<IncentiveListItem> items) {
        IncentiveAdapter adapter = new IncentiveAdapter(items);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout();
        return adapter;
    }

    /**
     * 1080 by 4000 pixels, both EXACTLY, is tall enough for every row in these tests to be bound;
     * a row beyond that height would get no holder.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private View row(int position) {
        // Null, and so a NullPointerException, for any position that was not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private ProgressBar bar(int position) {
        return row(position).findViewById(R.id.progressBar);
    }

    private int icon(int position) {
        return shadowOf(((ImageView) row(position).findViewById(R.id.ivStatusIcon)).getDrawable())
                .getCreatedFromResId();
    }

    /**
     * CompletedBanner("done", 50.0, 5, 80.0) reads "Congratulations! You earned 50.00. Complete 5
     * more trips to earn 80.00.", amounts with two decimals. ProgressIncentive(3, 10, 80.0, false)
     * gives "3/10 trips", a bar of max 10 at 3, the car-wheel icon and the 083050 tint.
     * LockedIncentive(20, 150.0) gives "Complete 20 trips to unlock", "150.00" and the CCFCDE text
     * colour.
     */
    @Test
    public void bindsBannerProgressAndLockedRows() {
        show(Arrays.asList(
                new IncentiveListItem.CompletedBanner("done", 50.0, 5, 80.0),
                new IncentiveListItem.ProgressIncentive(3, 10, 80.0, false),
                new IncentiveListItem.LockedIncentive(20, 150.0)));

        assertEquals("Congratulations! You earned 50.00. Complete 5 more trips to earn 80.00.",
                text(0, R.id.tvRewardMessage));
        assertEquals("3/10 trips", text(1, R.id.tvProgressText));
        assertEquals("Reward 80.00", text(1, R.id.tvRewardAmount));
        assertEquals(10, bar(1).getMax());
        assertEquals(3, bar(1).getProgress());
        assertEquals(R.drawable.ic_car_wheel, icon(1));
        assertEquals(activity.getColor(R.color.color_083050), bar(1).getProgressTintList().getDefaultColor());
        assertEquals("Complete 20 trips to unlock", text(2, R.id.tvLockedTrips));
        assertEquals("150.00", text(2, R.id.tvLockedReward));
        assertEquals(activity.getColor(R.color.color_CCFCDE),
                ((TextView) row(2).findViewById(R.id.tvLockedTrips)).getCurrentTextColor());
    }

    /**
     * A next-trip count of 0 or a next reward of 0.0 each drop the second sentence, leaving only
     * the earned amount.
     */
    @Test
    public void bannerShowsTheNextTierOnlyWhenBothNextValuesArePositive() {
        show(Arrays.asList(
                new IncentiveListItem.CompletedBanner("done", 50.0, 0, 80.0),
                new IncentiveListItem.CompletedBanner("done", 50.0, 5, 0.0)));

        assertEquals("Congratulations! You earned 50.00.", text(0, R.id.tvRewardMessage));
        assertEquals("Congratulations! You earned 50.00.", text(1, R.id.tvRewardMessage));
    }

    /**
     * With completed true, ProgressIncentive(7, 10, 30.0, true) reads "Completed 7 trips" yet the
     * bar shows 10 of 10, with the certificate icon and the 18AC4B tint.
     */
    @Test
    public void completedItemFillsTheBarEvenWithFewerTripsDone() {
        show(Collections.singletonList(new IncentiveListItem.ProgressIncentive(7, 10, 30.0, true)));

        assertEquals("Completed 7 trips", text(0, R.id.tvProgressText));
        assertEquals(10, bar(0).getProgress());
        assertEquals(R.drawable.ic_guide_certificate, icon(0));
        assertEquals(activity.getColor(R.color.color_18AC4B), bar(0).getProgressTintList().getDefaultColor());
    }

    /**
     * One locked row is replaced by two rows; a new layout pass is needed before the new holders
     * can be read.
     */
    @Test
    public void updateDataRedrawsWithTheNewList() {
        IncentiveAdapter adapter = show(Collections.singletonList(new IncentiveListItem.LockedIncentive(20, 150.0)));

        adapter.updateData(Arrays.asList(
                new IncentiveListItem.ProgressIncentive(4, 8, 60.0, false),
                new IncentiveListItem.LockedIncentive(30, 200.0)));
        layout();

        assertEquals(2, adapter.getItemCount());
        assertEquals("4/8 trips", text(0, R.id.tvProgressText));
        assertEquals("Complete 30 trips to unlock", text(1, R.id.tvLockedTrips));
    }
}
