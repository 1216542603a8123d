package app.util

/**
 * The "condition held" result of the yes/no/then extensions. The class itself stands beside its
 * sealed parent BooleanExt (a sealed class's subclasses share its package).
 */
typealias Success<T> = com.dalrevex.union_basic.ext.Success<T>
