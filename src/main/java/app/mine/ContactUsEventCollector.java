/*
 * Handles navigation events for the contact-us fragment. For an event of type OUTSIDE_WEB it
 * starts an ACTION_VIEW intent on the event's URL from the fragment's context. Null events and all
 * other action types are ignored, and emit returns Unit without suspending.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.mine.ContactUsFragment;

public final class ContactUsEventCollector implements FlowCollector<Object> {
    public final ContactUsFragment fragment;

    public ContactUsEventCollector(ContactUsFragment contactUsFragment) {
        this.fragment = contactUsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The flow is expected to carry only NavigationEvent values; any other non-null object
        // throws ClassCastException here.
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) obj;
        Unit unit = Unit.INSTANCE;
        if (navigationEvent != null) {
            ContactUsFragment contactUsFragment = this.fragment;
            // Opens the event's URL in an external app
            if (navigationEvent.type == BaseViewModel.ActionType.OUTSIDE_WEB) {
                // requireContext throws if the fragment is not attached, and this call sits
                // outside the try below.
                Context requireContext = contactUsFragment.requireContext();
                String str = navigationEvent.url;
                if (requireContext != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        requireContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return unit;
    }
}
