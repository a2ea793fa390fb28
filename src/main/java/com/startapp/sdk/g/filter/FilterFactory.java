package com.startapp.sdk.g.filter;

import com.startapp.sdk.adsbase.infoevents.InfoEventCategory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A factory for creating different filters from a descriptor map.
 * Two values are read from this map:
 * <ul>
 *     <li>"type" - integer value of the filter type.</li>
 *     <li>"params" - Any parameters that a filter may require.</li>
 * </ul>
 */
public final class FilterFactory {

    public String value;

    public int type;

    /**
     * Create an instance of the filter defined by the type int and the params object.
     *
     * @param obj - Descriptor map for the filter.
     * @return An instance of the filter requested.
     */
    public static Filter create(Object obj) {
        // Any unusable descriptor falls back to a plain Filter instead of failing, and so does
        // every unknown type or bad params below.
        if (!(obj instanceof Map)) {
            return new Filter();
        }
        Map descriptor = (Map) obj;
        Object typeVal = descriptor.get("type");
        Object paramsVal = descriptor.get("params");
        if (typeVal instanceof Number) {
            // A non-integer number is truncated, so a type of 4.7 selects case 4.
            switch (((Number) typeVal).intValue()) {
                case 4:
                    // Return a filter for the category
                    if (paramsVal instanceof List) {
                        List paramsList = (List) paramsVal;
                        if (paramsList.size() > 0) {
                            // Params look like ["category", "detail"]; the first entry is
                            // converted with String.valueOf, so non-string values are also tried.
                            InfoEventCategory category = InfoEventCategory.fromString(String.valueOf(paramsList.get(0)));
                            if (category != null) {
                                String detail = null;
                                if (paramsList.size() > 1) {
                                    // A second entry narrows the match to one detail; elements
                                    // after the second are ignored.
                                    detail = String.valueOf(paramsList.get(1));
                                }
                                return new CategoryFilter(category, detail);
                            }
                        }
                    }
                    break;
                case 3:
                    // The result here is a BroadcastAction, not a Filter subclass, so Action has
                    // to extend Filter for this return to compile.
                    if (paramsVal instanceof Map) {
                        Map paramsMap = (Map) paramsVal;
                        Object actionVal = paramsMap.get("action");
                        if (actionVal instanceof String) {
                            Object extrasVal = paramsMap.get("extras");
                            Map<String, String> extrasMap = new HashMap<String, String>();
                            if (extrasVal instanceof Map) {
                                for (Map.Entry<Object, Object> e : ((Map<Object, Object>) extrasVal).entrySet()) {
                                    // Extras with non-string keys are dropped, and values become
                                    // strings, so a null value becomes "null".
                                    if (e.getKey() instanceof String) {
                                        extrasMap.put((String) e.getKey(), String.valueOf(e.getValue()));
                                    }
                                }
                            }
                            // Return a matching filter for incoming broadcast actions.
                            return new BroadcastAction((String) actionVal, extrasMap);
                        }
                    }
                    break;
                case 2:
                    if (paramsVal instanceof List) {
                        List paramsList = (List) paramsVal;
                        List<InfoEventCategory> categories = new LinkedList<InfoEventCategory>();
                        for (Object category : paramsList) {
                            // Unlike case 4, only string entries are considered here, and unknown
                            // category names are skipped silently.
                            if (category instanceof String) {
                                InfoEventCategory eventCategory = InfoEventCategory.fromString((String) category);
                                if (eventCategory != null) {
                                    categories.add(eventCategory);
                                }
                            }
                        }
                        // Return a filter for matching on categories
                        if (categories.size() > 0) {
                            return new CategoryListFilter(categories);
                        }
                    }
                    break;
                case 1:
                    // Return a filter to accept a specific mask.
                    if (paramsVal instanceof Number) {
                        // A fractional mask is truncated to int, so 3.9 becomes mask 3.
                        return new MaskFilter(((Number) paramsVal).intValue());
                    }
                    break;
                default:
                    break;
            }
        }

        return new Filter();
    }
}
