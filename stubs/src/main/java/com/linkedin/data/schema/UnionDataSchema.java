// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.schema;

import java.util.HashMap;
import java.util.Map;

/**
 * A union type. A member is keyed by its alias, or else by the full name of its named type.
 */
public final class UnionDataSchema
    extends DataSchema
{

    private final Map<String, DataSchema> _members = new HashMap<>();

    public void addMember(String key, DataSchema type) {
        _members.put(key, type);
    }

    /**
     * @return the member's type, or null when the union has no member of that key.
     */
    public DataSchema getTypeByMemberKey(String key) {
        return _members.get(key);
    }

}
