/*
 * Holds two process-wide pluggable strategies, string internment and cache creation, as public
 * static fields. intern and createCache delegate to whichever strategy is installed at the time of
 * the call, and the setters swap a strategy for every later caller.
 */
package com.hp.hpl.sparta;

import vendor.sparta.xml.impl.DefaultCacheFactory;
import vendor.sparta.xml.impl.DefaultInternment;

import java.util.Hashtable;

public class Sparta {

    public static Internment internment = new DefaultInternment();

    /**
     * Gets size, get and put from the synchronized Hashtable, which satisfies Cache without extra
     * code.
     */
    public static class HashtableCache extends Hashtable implements Cache {
        public HashtableCache() {
        }
    }

    public static CacheFactory cacheFactory = new DefaultCacheFactory();

    public static interface Cache {
        int size();

        Object get(Object key);

        Object put(Object key, Object value);
    }

    public static interface CacheFactory {
        Cache create();
    }

    public static interface Internment {
        String intern(String s);
    }

    public static Cache createCache() {
        return cacheFactory.create();
    }

    public static String intern(String s) {
        return internment.intern(s);
    }

    /**
     * Sets cache factory used by Sparta.
     */
    public static void setCacheFactory(CacheFactory factory) {
        // A null factory makes later createCache calls throw NullPointerException.
        cacheFactory = factory;
    }

    /**
     * Sets internment used by Sparta.
     */
    public static void setInternment(Internment i) {
        internment = i;
    }
}
