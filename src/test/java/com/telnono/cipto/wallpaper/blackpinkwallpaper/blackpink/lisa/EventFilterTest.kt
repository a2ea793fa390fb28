/*
 * Checks the ad SDK's event filters: how FilterFactory.create turns a map with a numeric "type"
 * and "params" into a MaskFilter (1), CategoryListFilter (2), BroadcastAction (3) or
 * CategoryFilter (4), falling back to a plain Filter that matches nothing; what each filter
 * matches; the broadcast filter's register and unregister on the app context; and the collector
 * that folds one JSON field into one array element.
 */
package com.telnono.cipto.wallpaper.blackpinkwallpaper.blackpink.lisa

import android.content.Intent
import android.util.Pair
import com.startapp.sdk.adsbase.EventFlags
import com.startapp.sdk.adsbase.infoevents.InfoEvent
import com.startapp.sdk.adsbase.infoevents.InfoEventCategory
import com.startapp.sdk.events.EventDispatcher
import com.startapp.sdk.g.filter.BroadcastAction
import com.startapp.sdk.g.filter.CategoryFilter
import com.startapp.sdk.g.filter.CategoryListFilter
import com.startapp.sdk.g.filter.Filter
import com.startapp.sdk.g.filter.FilterFactory
import com.startapp.sdk.g.filter.MaskFilter
import com.startapp.sdk.g.json.StringFieldCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventFilterTest : AppTestSupport() {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Wraps a bare mask as the EventFlags that MaskFilter reads.
     */
    private fun flags(mask: Int) = object : EventFlags {
        override fun getMask() = mask
    }

    @Test
    fun factoryBuildsEachFilterTypeAndFallsBackToAPlainFilter() {
        // Numbers are cut to their integer part: params 6.9 gives mask 6, and type 4.2 below still
        // selects the CategoryFilter.
        val mask = FilterFactory.create(mapOf("type" to 1, "params" to 6.9)) as MaskFilter
        assertEquals(6, mask.mask)
        // Category names match regardless of case, and entries that are not strings or name no
        // category, here 5 and "nope", are dropped while the rest keep their order.
        val list = FilterFactory.create(mapOf("type" to 2, "params" to listOf("error", 5, "nope", "NETWORK"))) as CategoryListFilter
        assertEquals(listOf(InfoEventCategory.ERROR, InfoEventCategory.NETWORK), list.categories)
        // Extras keep only string keys and turn values into strings, so {"k": 1, 2: "x"} becomes
        // {"k": "1"}.
        val action = FilterFactory.create(mapOf("type" to 3, "params" to mapOf("action" to "a.b", "extras" to mapOf("k" to 1, 2 to "x")))) as BroadcastAction
        assertEquals("a.b", action.action)
        assertEquals(mapOf("k" to "1"), action.extras)
        val category = FilterFactory.create(mapOf("type" to 4.2, "params" to listOf("general", "d", "ignored"))) as CategoryFilter
        assertEquals(InfoEventCategory.GENERAL, category.category)
        assertEquals("d", category.detail)

        // Each input falls back: a non-map, a string type, the unknown type 9, params of the wrong
        // kind, a list with no known category, a broadcast without an action, and type 4 with no
        // params or an unknown name.
        for (unusable in listOf(
            "not a map", mapOf("type" to "1"), mapOf("type" to 9), mapOf("type" to 1, "params" to "6"),
            mapOf("type" to 2, "params" to listOf("nope")), mapOf("type" to 3, "params" to mapOf("extras" to mapOf<String, String>())),
            mapOf("type" to 4, "params" to emptyList<String>()), mapOf("type" to 4, "params" to listOf("nope"))
        )) {
            assertSame(Filter::class.java, FilterFactory.create(unusable).javaClass)
        }
    }

    @Test
    fun eachFilterMatchesItsEventsOnly() {
        // A mask filter passes flags with no bit outside its mask: 4 (100) and 0 fit inside 6
        // (110), but 5 (101) sets bit 0, and a value that is not EventFlags never matches.
        assertTrue(MaskFilter(6).matches(flags(4)))
        assertTrue(MaskFilter(6).matches(flags(0)))
        assertFalse(MaskFilter(6).matches(flags(5)))
        assertFalse(MaskFilter(6).matches("event"))

        val error = InfoEvent(InfoEventCategory.ERROR, "disk")
        assertTrue(CategoryListFilter(listOf(InfoEventCategory.ERROR)).matches(error))
        assertFalse(CategoryListFilter(listOf(InfoEventCategory.NETWORK)).matches(error))

        // A null detail accepts any detail of the category; a set detail must equal the event's.
        assertTrue(CategoryFilter(InfoEventCategory.ERROR, null).matches(error))
        assertTrue(CategoryFilter(InfoEventCategory.ERROR, "disk").matches(error))
        assertFalse(CategoryFilter(InfoEventCategory.ERROR, "net").matches(error))
        assertFalse(CategoryFilter(InfoEventCategory.GENERAL, null).matches(error))

        val action = BroadcastAction("a.b", mapOf("k" to "1"))
        // A broadcast match takes the dispatched pair of filter and intent: the action, the extras
        // as strings and the filter itself must all agree, so the last pair fails on its other
        // filter although its intent fits.
        assertTrue(action.matches(Pair(action, Intent("a.b").putExtra("k", 1))))
        assertFalse(action.matches(Pair(action, Intent("a.b").putExtra("k", 2))))
        assertFalse(action.matches(Pair(action, Intent("a.c").putExtra("k", 1))))
        assertFalse(action.matches(Pair(BroadcastAction("a.b", emptyMap()), Intent("a.b").putExtra("k", 1))))

        assertFalse(Filter().matches(error))
    }

    @Test
    fun registeredActionDispatchesBroadcastsUntilUnregistered() {
        // Collects whatever the registered receiver dispatches; delivery runs through the main
        // looper, hence idleUntil.
        val events = mutableListOf<Any>()
        val dispatcher = object : EventDispatcher {
            override fun dispatch(event: Any) {
                events += event
            }
        }
        val action = BroadcastAction("a.b", emptyMap())

        action.register(app, dispatcher)
        app.sendBroadcast(Intent("a.b"))
        idleUntil { events.size == 1 }
        assertTrue(action.matches(events[0]))

        action.unregister(app)
        app.sendBroadcast(Intent("a.b"))
        // idleUntil { true } runs the looper once, so a delivery after unregister would have
        // landed before the count is checked.
        idleUntil { true }
        assertEquals(1, events.size)
    }

    @Test
    fun doubleRegisterAndUnregisterWithoutRegisterAreRejected() {
        val action = BroadcastAction("a.b", emptyMap())
        val dispatcher = object : EventDispatcher {
            override fun dispatch(event: Any) {}
        }
        // Unregistering a filter that was never registered throws IllegalStateException, and so
        // does registering one twice.
        assertTrue(runCatching { action.unregister(app) }.exceptionOrNull() is IllegalStateException)

        action.register(app, dispatcher)
        assertTrue(runCatching { action.register(app, dispatcher) }.exceptionOrNull() is IllegalStateException)
        action.unregister(app)
    }

    @Test
    fun collectorGathersOneFieldOfEveryObjectIntoOneElement() {
        val key = StringFieldCollector.itemKey
        val source = JSONArray().put(JSONObject().put(key, "a")).put(JSONObject().put(key, "b").put("other", "c"))

        val result = StringFieldCollector().convert(source)

        // The key's values from every object are joined with commas in array order into a
        // one-element array, "a" and "b" giving "a,b"; the extra "other" field is ignored, and an
        // object lacking the key makes convert throw JSONException.
        assertEquals(1, result.length())
        assertEquals("a,b", result.get(0))
        assertTrue(runCatching { StringFieldCollector().convert(JSONArray().put(JSONObject().put("other", "c"))) }
            .exceptionOrNull() is JSONException)
    }
}
