package org.acra.collector;

// Stand-in for the crash reporter's configuration collector: a gives the text of a prefix.
public final class ConfigurationCollector {
    public static String a(Prefix prefix) {
        return prefix.text;
    }

    public static final class Prefix {
        public final String text;

        public Prefix(String text) {
            this.text = text;
        }
    }
}
