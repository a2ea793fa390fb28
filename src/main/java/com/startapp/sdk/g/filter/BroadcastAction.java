package com.startapp.sdk.g.filter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import com.startapp.sdk.events.EventDispatcher;

import java.util.Map;

/**
 * @class BroadcastAction
 * This action is listening to a broadcast from the system and always pass its information to the relevant Event.
 */
public class BroadcastAction extends Action {

    /**
     * Receiver that is registered to receive the broadcast from the system.
     */
    public BroadcastReceiver receiver;

    /**
     * Create an instance of the BroadcastAction.
     *
     * @param action The system broadcast action.
     * @param extras The system extras expected in the broadcast.
     */
    public BroadcastAction(String action, Map<String, String> extras) {
        super(action, extras);
    }

    @Override
    public final void register(final Context context, final EventDispatcher dispatcher) throws Exception {
        // The base registration runs first, so if it throws, no receiver is created or registered.
        super.register(context, dispatcher);
        // Registering twice without unregistering is rejected, which keeps a second receiver from
        // being registered and the first from being lost.
        if (receiver != null) {
            throw new IllegalStateException();
        }
        // The receiver captures the dispatcher passed to this call, so a later register with
        // another dispatcher needs an unregister first.
        receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Every broadcast is passed down, so that the Event itself decides
                // if it is valid for it.
                dispatcher.dispatch(new Pair((Object) BroadcastAction.this, (Object) intent));
            }
        };
        // Only the action takes part in system filtering; extras are left to whatever handles the
        // dispatched pair.
        context.registerReceiver(receiver, new IntentFilter(action));
    }

    @Override
    public final void unregister(Context context) throws Exception {
        super.unregister(context);
        // Unregistering without a prior register is rejected rather than ignored.
        if (receiver == null) {
            throw new IllegalStateException();
        }
        context.unregisterReceiver(receiver);
        // Clearing the field lets the same instance be registered again.
        receiver = null;
    }

}
