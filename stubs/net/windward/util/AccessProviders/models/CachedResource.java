// Stand-in for the engine library's CachedResource, which can't be had here: only the type is used.
package net.windward.util.AccessProviders.models;

public class CachedResource {
}
