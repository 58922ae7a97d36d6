// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

import com.linkedin.data.DataList;
import com.linkedin.data.DataMap;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.schema.DataSchema;
import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.MapDataSchema;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.SchemaFormatType;
import com.linkedin.data.schema.TyperefDataSchema;
import com.linkedin.data.schema.UnionDataSchema;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The schema parser, casts and coercions that the templates call.
 */
public final class DataTemplateUtil {

    private DataTemplateUtil() {
    }

    /**
     * Parses a schema text on its own and returns its top type; a text that it cannot read is an
     * IllegalArgumentException.
     */
    public static DataSchema parseSchema(String text, SchemaFormatType format) {
        // The format argument is ignored here. The text is always read by the small parser below,
        // whereas the library's parseSchema chooses its parser by the given format.
        return new SchemaParser(text).parseText();
    }

    /**
     * @return the object, or null for null.
     * @throws TemplateOutputCastException when the object is not of the target class.
     */
    public static <T> T castOrThrow(Object object, Class<T> targetClass) {
        if (object != null && !targetClass.isInstance(object)) {
            throw new TemplateOutputCastException("Output " + object + " has type " + object.getClass().getName()
                + ", but expected type is " + targetClass.getName());
        }
        return targetClass.cast(object);
    }

    /**
     * @return the constant named by the stored symbol, the fallback for a symbol that the enum does
     *     not know, or null for null.
     */
    public static <E extends Enum<E>> E coerceEnumOutput(Object object, Class<E> enumClass, E fallback) {
        String symbol = castOrThrow(object, String.class);
        if (symbol == null) {
            return null;
        }
        try {
            return Enum.valueOf(enumClass, symbol);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static Integer coerceIntInput(Integer value) {
        return value;
    }

    public static Long coerceLongInput(Long value) {
        return value;
    }

    public static Double coerceDoubleInput(Double value) {
        return value;
    }

    public static Integer coerceIntOutput(Object object) {
        Number number = castOrThrow(object, Number.class);
        return (number == null) ? null : number.intValue();
    }

    public static Long coerceLongOutput(Object object) {
        Number number = castOrThrow(object, Number.class);
        return (number == null) ? null : number.longValue();
    }

    public static Double coerceDoubleOutput(Object object) {
        Number number = castOrThrow(object, Number.class);
        return (number == null) ? null : number.doubleValue();
    }

    public static Boolean coerceBooleanOutput(Object object) {
        return castOrThrow(object, Boolean.class);
    }

    public static String coerceStringOutput(Object object) {
        return castOrThrow(object, String.class);
    }

    /**
     * @return a copy of the value in which every DataMap and DataList is new.
     */
    @SuppressWarnings("unchecked")
    static <T> T deepCopy(T value) {
        if (value instanceof DataMap) {
            DataMap copy = new DataMap();
            for (Map.Entry<String, Object> entry : ((DataMap) value).entrySet()) {
                copy.put(entry.getKey(), deepCopy(entry.getValue()));
            }
            return ((T) copy);
        }
        if (value instanceof DataList) {
            DataList copy = new DataList(((DataList) value).size());
            for (Object item : ((DataList) value)) {
                copy.add(deepCopy(item));
            }
            return ((T) copy);
        }
        return value;
    }

    /**
     * @return the data of a template, or a plain value as it is.
     */
    static Object dataOf(Object value) {
        if (value instanceof RecordTemplate) {
            return ((RecordTemplate) value).data();
        }
        if (value instanceof UnionTemplate) {
            return ((UnionTemplate) value).data();
        }
        if (value instanceof WrappingMapTemplate) {
            return ((WrappingMapTemplate<?>) value).data();
        }
        return value;
    }

    /**
     * Reads the schema text that the templates embed: an optional namespace, then one type. Commas,
     * white space and doc comments separate the parts. The named types that the text defines can
     * be referred to later in the same text, by full name or by name in the same namespace.
     */
    private static final class SchemaParser {

        private final String _text;
        private int _pos = 0;
        private String _namespace = null;
        private final Map<String, DataSchema> _namedTypes = new HashMap<>();
        /**
         * The full names of the named types and the names of the primitives: the key of an
         * unaliased union member.
         */
        private final Map<DataSchema, String> _typeNames = new IdentityHashMap<>();

        private SchemaParser(String text) {
            _text = text;
        }

        private DataSchema parseText() {
            if ("namespace".equals(peekName())) {
                readName();
                _namespace = readName();
            }
            DataSchema type = parseType();
            skip();
            if (_pos != _text.length()) {
                throw error("end of text expected");
            }
            return type;
        }

        private DataSchema parseType() {
            if (tryConsume('{')) {
                String enclosing = _namespace;
                if (!"namespace".equals(readName())) {
                    throw error("namespace expected");
                }
                _namespace = readName();
                DataSchema type = parseType();
                expect('}');
                _namespace = enclosing;
                return type;
            }
            String word = readName();
            switch (word) {
                case "record":
                    return parseRecord();
                case "enum":
                    EnumDataSchema enumSchema = define(new EnumDataSchema());
                    expect('{');
                    while (!tryConsume('}')) {
                        // The enum's symbols are read and dropped, so this EnumDataSchema knows
                        // none of them, unlike the library's, which holds its symbols.
                        readName();
                    }
                    return enumSchema;
                case "typeref":
                    TyperefDataSchema typeref = define(new TyperefDataSchema());
                    expect('=');
                    // The referenced type is parsed and discarded, so the typeref keeps no link to
                    // it, unlike the library's TyperefDataSchema, which holds its referenced type.
                    parseType();
                    return typeref;
                case "union":
                    return parseUnion();
                case "array":
                    expect('[');
                    parseType();
                    expect(']');
                    // The item type parsed above is dropped, so this array schema carries no item
                    // type, unlike the library's ArrayDataSchema, which keeps its items.
                    return new ArrayDataSchema();
                case "map":
                    expect('[');
                    parseType();
                    parseType();
                    expect(']');
                    // Both types inside the brackets are parsed and dropped, so this map schema
                    // carries no value type, unlike the library's MapDataSchema.
                    return new MapDataSchema();
                case "int":
                case "long":
                case "double":
                case "string":
                case "boolean":
                    DataSchema primitive = new DataSchema();
                    _typeNames.put(primitive, word);
                    return primitive;
                default:
                    DataSchema named = _namedTypes.getOrDefault(fullName(word), _namedTypes.get(word));
                    if (named == null) {
                        throw error("unknown type " + word);
                    }
                    return named;
            }
        }

        private RecordDataSchema parseRecord() {
            RecordDataSchema record = define(new RecordDataSchema());
            expect('{');
            while (!tryConsume('}')) {
                String fieldName = readName();
                expect(':');
                if ("optional".equals(peekName())) {
                    readName();
                }
                parseType();
                Object defaultValue = tryConsume('=') ? parseValue() : null;
                record.addField(fieldName, new RecordDataSchema.Field(defaultValue));
            }
            return record;
        }

        private UnionDataSchema parseUnion() {
            UnionDataSchema union = new UnionDataSchema();
            expect('[');
            while (!tryConsume(']')) {
                String alias = null;
                int start = _pos;
                if (peekName() != null) {
                    String word = readName();
                    if (tryConsume(':')) {
                        alias = word;
                    } else {
                        _pos = start;
                    }
                }
                DataSchema member = parseType();
                String key = (alias != null) ? alias : _typeNames.get(member);
                if (key == null) {
                    throw error("a member of this type needs an alias");
                }
                union.addMember(key, member);
            }
            return union;
        }

        /**
         * Reads a JSON default: a number, true, false, a string or a read-only list of these.
         */
        private Object parseValue() {
            skip();
            if (peek() == '"') {
                return readString();
            }
            if (tryConsume('[')) {
                DataList list = new DataList();
                while (!tryConsume(']')) {
                    list.add(parseValue());
                }
                list.makeReadOnly();
                return list;
            }
            int start = _pos;
            while (_pos < _text.length() && (Character.isLetterOrDigit(_text.charAt(_pos)) || "+-.".indexOf(_text.charAt(_pos)) >= 0)) {
                _pos++;
            }
            String literal = _text.substring(start, _pos);
            try {
                switch (literal) {
                    case "true":
                        return Boolean.TRUE;
                    case "false":
                        return Boolean.FALSE;
                    default:
                        if (literal.matches("-?[0-9]+")) {
                            long number = Long.parseLong(literal);
                            return (number == (int) number) ? ((Object) (int) number) : ((Object) number);
                        }
                        return Double.valueOf(literal);
                }
            } catch (NumberFormatException e) {
                _pos = start;
                throw error("default value expected");
            }
        }

        private String readString() {
            StringBuilder value = new StringBuilder();
            _pos++;
            while (true) {
                if (_pos >= _text.length()) {
                    throw error("unterminated string");
                }
                char c = _text.charAt(_pos++);
                if (c == '"') {
                    return value.toString();
                }
                if (c == '\\') {
                    if (_pos >= _text.length()) {
                        throw error("unterminated string");
                    }
                    char escaped = _text.charAt(_pos++);
                    switch (escaped) {
                        case 'n':
                            value.append('\n');
                            break;
                        case 't':
                            value.append('\t');
                            break;
                        case 'r':
                            value.append('\r');
                            break;
                        case 'b':
                            value.append('\b');
                            break;
                        case 'f':
                            value.append('\f');
                            break;
                        case 'u':
                            if (_pos + 4 > _text.length()) {
                                throw error("bad unicode escape");
                            }
                            value.append((char) Integer.parseInt(_text.substring(_pos, _pos + 4), 16));
                            _pos += 4;
                            break;
                        default:
                            value.append(escaped);
                    }
                } else {
                    value.append(c);
                }
            }
        }

        private <T extends DataSchema> T define(T schema) {
            String name = fullName(readName());
            _namedTypes.put(name, schema);
            _typeNames.put(schema, name);
            return schema;
        }

        private String fullName(String name) {
            return (name.indexOf('.') >= 0 || _namespace == null) ? name : (_namespace + "." + name);
        }

        /**
         * @return the name that starts at the next part, without reading it, or null when none does.
         */
        private String peekName() {
            skip();
            int end = _pos;
            while (end < _text.length() && isNameChar(_text.charAt(end), end == _pos)) {
                end++;
            }
            return (end == _pos) ? null : _text.substring(_pos, end);
        }

        private String readName() {
            String name = peekName();
            if (name == null) {
                throw error("name expected");
            }
            _pos += name.length();
            return name;
        }

        private static boolean isNameChar(char c, boolean first) {
            return Character.isLetter(c) || c == '_' || (!first && (Character.isDigit(c) || c == '.'));
        }

        private char peek() {
            skip();
            return (_pos < _text.length()) ? _text.charAt(_pos) : 0;
        }

        private boolean tryConsume(char c) {
            if (peek() == c) {
                _pos++;
                return true;
            }
            if (_pos >= _text.length()) {
                throw error("'" + c + "' expected");
            }
            return false;
        }

        private void expect(char c) {
            if (!tryConsume(c)) {
                throw error("'" + c + "' expected");
            }
        }

        /**
         * Moves past white space, commas and comments.
         */
        private void skip() {
            while (_pos < _text.length()) {
                char c = _text.charAt(_pos);
                if (Character.isWhitespace(c) || c == ',') {
                    _pos++;
                } else if (_text.startsWith("/*", _pos)) {
                    int end = _text.indexOf("*/", _pos + 2);
                    if (end < 0) {
                        throw error("unterminated comment");
                    }
                    _pos = end + 2;
                } else {
                    return;
                }
            }
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException("Cannot parse schema at " + _pos + ": " + message + ": " + _text);
        }

    }

}
