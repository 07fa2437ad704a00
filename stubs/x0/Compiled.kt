// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3.api) under the
// shortened names, and the decompiler's Types/TypeConditions/ScalarTypes names, that the
// project's files use: schema types, compiled selections and the typename checks. Each layer
// object holds the library's own one.
package x0

import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CompiledType as LibraryCompiledType

/** CompiledType, holding the library's own [type]. */
abstract class CompiledType internal constructor() {
    abstract val type: LibraryCompiledType
}

/** CompiledNamedType: a() is its name. */
abstract class CompiledNamedType internal constructor(private val name: String) : CompiledType() {
    fun a(): String = name
}

/**
 * ObjectType; the files name its list of interfaces implements, interfaces, implementedTypes or
 * pending.
 */
class h0_2(
    name: String,
    implements: List<c0_2> = emptyList(),
    interfaces: List<c0_2> = emptyList(),
    implementedTypes: List<c0_2> = emptyList(),
    pending: List<c0_2> = emptyList(),
) : CompiledNamedType(name) {
    override val type = ObjectType(name, emptyList(), (implements + interfaces + implementedTypes + pending).map { it.type })
}

/** InterfaceType. */
class c0_2(name: String) : CompiledNamedType(name) {
    override val type = InterfaceType(name, emptyList(), emptyList())
}

/** UnionType. */
class o0_2(name: String, vararg members: h0_2) : CompiledNamedType(name) {
    override val type = UnionType(name, *members.map { it.type }.toTypedArray())
}

/** EnumType. */
class x_2(name: String) : CompiledNamedType(name) {
    override val type = EnumType(name)
}

/** CustomScalarType; the files name its class name className or universalPath. */
class v_2(name: String, className: String? = null, universalPath: String? = null) : CompiledNamedType(name) {
    override val type = CustomScalarType(name, className ?: universalPath.orEmpty())
}

/** CompiledGraphQL: a is list(), b is notNull(). */
object n_2 {
    fun a(type: CompiledType): CompiledType = Wrapped(type.type.list())

    fun b(type: CompiledType): CompiledType = Wrapped(type.type.notNull())

    private class Wrapped(override val type: LibraryCompiledType) : CompiledType()
}

/** CompiledArgument. */
typealias k_2 = CompiledArgument

/** CompiledVariable. */
typealias t_2 = CompiledVariable

/** CompiledSelection, holding the library's own [selection]. */
abstract class r_2 internal constructor() {
    abstract val selection: CompiledSelection
}

/** CompiledField, built with a_2(name, type): a is arguments, c selections, b build. */
class l_2 private constructor(val field: CompiledField) : r_2() {
    override val selection: CompiledSelection
        get() = this.field

    class a_2(name: String, type: CompiledType) {
        private val builder = CompiledField.Builder(name, type.type)

        fun a(arguments: List<k_2>): a_2 = apply { builder.arguments(arguments) }

        fun c(selections: List<r_2>): a_2 = apply { builder.selections(selections.map { it.selection }) }

        fun b(): l_2 = l_2(builder.build())
    }
}

/** CompiledFragment, built with a_2(typeCondition, possibleTypes): b is selections, a build. */
class m_2 private constructor(val fragment: CompiledFragment) : r_2() {
    override val selection: CompiledSelection
        get() = fragment

    class a_2(typeCondition: String, possibleTypes: List<String>) {
        private val builder = CompiledFragment.Builder(typeCondition, possibleTypes)

        fun b(selections: List<r_2>): a_2 = apply { builder.selections(selections.map { it.selection }) }

        fun a(): m_2 = m_2(builder.build())
    }
}

/** BooleanExpressions: c is possibleTypes, a is evaluate(variables, typename). */
object i_2 {
    fun c(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

    fun a(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?): Boolean =
        expression.evaluate(variables, typename)
}

/**
 * BooleanExpressions under the names some files give it: type, named, possibleTypes and typeSet
 * are possibleTypes; matches, evaluate and isPossible are evaluate.
 */
object Types {
    fun type(typename: String): BooleanExpression<BPossibleTypes> = possibleTypes(typename)

    fun named(typename: String): BooleanExpression<BPossibleTypes> = possibleTypes(typename)

    fun possibleTypes(typename: String): BooleanExpression<BPossibleTypes> = i_2.c(typename)

    fun typeSet(typename: String): BooleanExpression<BPossibleTypes> = possibleTypes(typename)

    fun matches(type: BooleanExpression<BTerm>, possibleTypes: Set<String>, typename: String?): Boolean =
        i_2.a(type, possibleTypes, typename)

    fun evaluate(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?): Boolean =
        i_2.a(expression, variables, typename)

    fun isPossible(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?): Boolean =
        i_2.a(expression, variables, typename)
}

/** BooleanExpressions under another name: of and possibleTypes are possibleTypes, matches is evaluate. */
object TypeConditions {
    fun of(typename: String): BooleanExpression<BPossibleTypes> = i_2.c(typename)

    fun possibleTypes(typename: String): BooleanExpression<BPossibleTypes> = i_2.c(typename)

    fun matches(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?): Boolean =
        i_2.a(expression, variables, typename)
}

/** BooleanExpressions under another name, with the short members c (possibleTypes) and a (evaluate). */
typealias ScalarTypes = i_2
