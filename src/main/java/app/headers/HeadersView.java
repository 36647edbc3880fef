/*
 * Answers header lookups the same way over five backing shapes, chosen by kind: a Header list,
 * Ktor headers, a map of value lists, an array of other Headers, or OkHttp headers. get, getAll
 * and names each switch on kind and cast source, so kind and source must agree for the object's
 * lifetime. The list and map shapes match names case-insensitively by linear scan, the array shape
 * asks its members in array order, and the two library shapes delegate straight to the library
 * object. HeadersParser builds the list shape, and the single-argument constructors fix kind for
 * the library shapes.
 */
package app.headers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Read-only Headers view over one of several source shapes. Every lookup switches on kind and
 * casts source to match, and any kind other than 0 to 3 is read as OkHttp headers.
 */
public final class HeadersView implements Headers {
    // Selects the backing source: 0 list of Header, 1 Ktor headers, 2 map of value lists, 3 array of Headers, 4 OkHttp headers
    public final int kind;
    /**
     * Cast to the type implied by kind on every lookup; a mismatched pair built through the
     * two-argument constructor fails with ClassCastException at the first call, not at
     * construction.
     */
    public final Object source;

    public HeadersView(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String get(String name) {
        switch (kind) {
            case 0:
                // Only the first header whose name matches, case ignored, is used, so later
                // duplicates are invisible to get. No match returns null.
                Intrinsics.checkNotNullParameter(name, "name");
                Iterator it = ((List) this.source).iterator();
                Object obj = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (StringsKt.equals(((Header) next).name, name, true)) {
                        obj = next;
                        break;
                    }
                }
                Header header = (Header) obj;
                if (header != null) {
                    return header.value;
                }
                return null;
            case 1:
                Intrinsics.checkNotNullParameter(name, "name");
                return ((io.ktor.http.Headers) this.source).get(name);
            case 2:
                Intrinsics.checkNotNullParameter(name, "name");
                // Entries are scanned in the map's own iteration order and the first key equal to
                // name, case ignored, wins, so with keys "Accept" and "accept" the result depends
                // on that order.
                Iterator it2 = ((Iterable) ((Map) this.source).entrySet()).iterator();
                Object obj2 = null;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (StringsKt.equals((String) ((Map.Entry) next).getKey(), name, true)) {
                        obj2 = next;
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) obj2;
                if (entry != null) {
                    List list = (List) entry.getValue();
                    if (list != null) {
                        // Only the first value of the list is returned, and an empty list gives
                        // null, the same as a missing name.
                        return (String) CollectionsKt.firstOrNull(list);
                    }
                    return null;
                }
                return null;
            case 3:
                Intrinsics.checkNotNullParameter(name, "name");
                // Members are asked in array order and the first non-null answer wins, so an
                // earlier member shadows a later one that also has the name.
                for (Headers headers : (Headers[]) this.source) {
                    String value = headers.get(name);
                    if (value != null) {
                        return value;
                    }
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                return ((okhttp3.Headers) this.source).get(name);
        }
    }

    @Override
    public final List getAll(String name) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(name, "name");
                Iterable<Header> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList();
                // Matching headers are collected first and then mapped to their values, keeping
                // their original order; no match yields an empty list, not null.
                for (Header header : iterable) {
                    if (StringsKt.equals(header.name, name, true)) {
                        arrayList.add(header);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    arrayList2.add(((Header) arrayList.get(i)).value);
                }
                return arrayList2;
            case 1:
                Intrinsics.checkNotNullParameter(name, "name");
                List list = ((io.ktor.http.Headers) this.source).getAll(name);
                // A null result is never passed through; the empty list is returned in its place.
                return list == null ? CollectionsKt.emptyList() : list;
            case 2:
                Intrinsics.checkNotNullParameter(name, "name");
                Iterator it = ((Iterable) ((Map) this.source).entrySet()).iterator();
                Object obj = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (StringsKt.equals((String) ((Map.Entry) next).getKey(), name, true)) {
                        obj = next;
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) obj;
                List list2 = entry != null ? (List) entry.getValue() : null;
                // Both a missing key and a key mapped to null give the empty list.
                return list2 == null ? CollectionsKt.emptyList() : list2;
            case 3:
                Intrinsics.checkNotNullParameter(name, "name");
                List list3 = null;
                // Lists are not merged: the first member with a non-empty result supplies the
                // whole answer, so members holding X:1 and X:2, X:3 give ["1"].
                for (Headers headers : (Headers[]) this.source) {
                    List all = headers.getAll(name);
                    if (!all.isEmpty()) {
                        list3 = all;
                    }
                    if (list3 != null) {
                        break;
                    }
                }
                return list3 == null ? CollectionsKt.emptyList() : list3;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                return ((okhttp3.Headers) this.source).values(name);
        }
    }

    @Override
    public final Set names() {
        switch (kind) {
            case 0:
                Iterable<Header> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Header header : iterable) {
                    arrayList.add(header.name);
                }
                // toSet drops exact duplicates only, so "Accept" and "accept" both remain as
                // separate names.
                return CollectionsKt.toSet(arrayList);
            case 1:
                return ((io.ktor.http.Headers) this.source).names();
            case 2:
                // Returns the map's own key set view, not a copy, with keys in their stored case.
                return ((Map) this.source).keySet();
            case 3:
                ArrayList arrayList2 = new ArrayList();
                for (Headers headers : (Headers[]) this.source) {
                    CollectionsKt.addAll(arrayList2, (Iterable) headers.names());
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    // Names from all members are merged and lowercased with Locale.ROOT, so
                    // "Accept" from one member and "ACCEPT" from another become one "accept";
                    // unlike the other kinds, case is not preserved here.
                    String lowerCase = ((String) arrayList2.get(i)).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    arrayList3.add(lowerCase);
                }
                return CollectionsKt.toSet(arrayList3);
            default:
                return ((okhttp3.Headers) this.source).names();
        }
    }

    /**
     * Kind is fixed at 1, so the Ktor headers casts in every switch line up with source.
     */
    public HeadersView(io.ktor.http.Headers headers) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.source = headers;
    }

    /**
     * Kind 4 falls to the default branches, which cast source to OkHttp headers.
     */
    public HeadersView(okhttp3.Headers okHttpHeaders) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(okHttpHeaders, "okHttpHeaders");
        this.source = okHttpHeaders;
    }
}
