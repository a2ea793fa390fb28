package com.startapp.sdk.g.filter;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.startapp.sdk.events.EventDispatcher;

import java.util.Map;

/**
 * @class Action
 * A filter that is also a source of events: once registered it dispatches what it receives, and
 * it matches the (action, intent) pairs it dispatched whose intent carries its action and extras.
 */
public class Action extends Filter {

    /**
     * The system broadcast action.
     */
    public final String action;

    /**
     * Extras the intent must carry, compared as strings.
     */
    public final Map<String, String> extras;

    public Action(String action, Map<String, String> extras) {
        this.action = action;
        this.extras = extras;
    }

    /**
     * Starts dispatching events to the dispatcher.
     */
    public void register(Context context, EventDispatcher dispatcher) throws Exception {
        if (context == null || dispatcher == null) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Stops dispatching events.
     */
    public void unregister(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean matches(Object event) {
        if (!(event instanceof Pair) || ((Pair) event).first != this || !(((Pair) event).second instanceof Intent)) {
            return false;
        }
        Intent intent = (Intent) ((Pair) event).second;
        if (!action.equals(intent.getAction())) {
            return false;
        }
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            Object value = intent.getExtras() == null ? null : intent.getExtras().get(extra.getKey());
            if (!extra.getValue().equals(String.valueOf(value))) {
                return false;
            }
        }
        return true;
    }
}
