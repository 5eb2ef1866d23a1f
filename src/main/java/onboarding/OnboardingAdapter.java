/*
 * Feeds the onboarding pager. Every page inflates the same item layout, and binding fills its
 * title, description and image from the OnboardingItem at that position.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GalteZo.With.BeautifulGirls.R;

import java.util.List;

/**
 * Pages of the onboarding ViewPager2, one item layout per OnboardingItem.
 */
public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held, not copied, so the adapter must be notified of changes before the pager
     * shows them.
     */
    public final List<OnboardingItem> items;

    public OnboardingAdapter(List<OnboardingItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // attachToRoot false leaves attaching to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding_globlegirl, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item.image must be a drawable resource id, which setImageResource resolves on each bind.
        OnboardingItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.textTitle)).setText(item.title);
        ((TextView) holder.itemView.findViewById(R.id.textDescription)).setText(item.description);
        ((ImageView) holder.itemView.findViewById(R.id.imageOnboarding)).setImageResource(item.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
