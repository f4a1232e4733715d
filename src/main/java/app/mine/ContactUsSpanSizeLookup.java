/*
 * Sizes items in the contact-ways grid: each item takes one span, except the last item of an
 * odd-sized adapter, which takes two.
 */
package app.mine;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.prirorel.netslsj.page.mine.ContactUsFragment;

public final class ContactUsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ContactUsFragment fragment;

    public ContactUsSpanSizeLookup(ContactUsFragment contactUsFragment) {
        this.fragment = contactUsFragment;
    }

    // The last item spans both columns when the item count is odd
    @Override
    public final int getSpanSize(int i) {
        ContactUsFragment contactUsFragment = this.fragment;
        // Example: with 5 items, position 4 returns 2 and positions 0 to 3 return 1; with 4 items
        // every position returns 1.
        return (contactUsFragment.waysAdapter.getItemCount() % 2 == 0 || i != contactUsFragment.waysAdapter.getItemCount() - 1) ? 1 : 2;
    }
}
