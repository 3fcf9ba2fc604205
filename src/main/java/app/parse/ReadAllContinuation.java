/*
 * Keeps the locals of a suspended ConfigParser.readAll call across resumptions, such as the map,
 * entry table, current key and parser. invokeSuspend saves the resume result, sets the sign bit of
 * label and calls readAll again through the owner with this object.
 */
package app.parse;

import app.coroutines.jvm.CallbackContinuation;
import app.continuations.CoroutineCallback;
import app.values.MapValue;

import java.util.LinkedHashMap;

public final class ReadAllContinuation extends CoroutineCallback {
    public MapValue map;
    public ConfigParser parser;
    public LinkedHashMap entries;
    public String key;
    public Object result;
    public int label;
    public final ConfigParser owner;

    public ReadAllContinuation(ConfigParser configParser, CallbackContinuation callbackContinuation2) {
        super(callbackContinuation2);
        this.owner = configParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConfigParser.readAll(this.owner, null, this);
    }
}
