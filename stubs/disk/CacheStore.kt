// coil's DiskCache under the invented name CacheStore.
package disk

typealias CacheStore = coil.disk.DiskCache
