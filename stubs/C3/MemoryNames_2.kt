// Obfuscated coil memory-cache names that stand for real coil types: each is the real type.
package C3

typealias b_2 = coil.memory.MemoryCache.Key
typealias c_2 = coil.memory.MemoryCache.Value
typealias d_2 = coil.memory.MemoryCache
