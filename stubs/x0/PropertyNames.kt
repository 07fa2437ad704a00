// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3.api): the Kotlin
// properties ApolloResponse.dataAssertNoErrors and CompiledNamedType.name, which some of the
// project's files read as the property a rather than calling a().
package x0

/** ApolloResponse.dataAssertNoErrors read as a property. */
val <D> d_2<D>.a: D
    get() = a()

/** CompiledNamedType.name read as a property. */
val CompiledNamedType.a: String
    get() = a()
