// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A path into the data, as the list of field names, member keys and wildcards that lead to it,
 * for projections. An array path may carry the start and count of the items it selects.
 */
public class PathSpec {

    /**
     * A path component that stands for every value of a map or every item of an array.
     */
    public static final String WILDCARD = "$*";

    private final List<String> _path;
    private final Map<String, Object> _attributes = new LinkedHashMap<>();

    public PathSpec() {
        _path = Collections.emptyList();
    }

    public PathSpec(List<String> parent, String name) {
        List<String> path = new ArrayList<>(parent);
        path.add(name);
        _path = Collections.unmodifiableList(path);
    }

    public List<String> getPathComponents() {
        return _path;
    }

    public void setAttribute(String name, Object value) {
        _attributes.put(name, value);
    }

    /**
     * The path as /a/b, followed by its attributes, if any, as ?name=value&amp;name=value.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String component : _path) {
            text.append('/').append(component);
        }
        char separator = '?';
        for (Map.Entry<String, Object> attribute : _attributes.entrySet()) {
            text.append(separator).append(attribute.getKey()).append('=').append(attribute.getValue());
            separator = '&';
        }
        return text.toString();
    }

}
