// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.extension.style.expressions.generated
// .Expression): a style expression, kept as its operator and arguments; toString gives its
// style-spec JSON form, e.g. ["==",["get","extrude"],"true"].
package com.mapbox.maps.extension.style.expressions.generated

class Expression private constructor(private val operator: String?, private val arguments: List<Any>) {

    override fun toString(): String =
        if (operator == null) quote(arguments.single())
        else (listOf(quote(operator)) + arguments.map { quote(it) }).joinToString(",", "[", "]")

    private fun quote(value: Any): String = when (value) {
        is String -> "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
        else -> value.toString()
    }

    companion object {
        @JvmStatic
        fun eq(left: Expression, right: Expression) = Expression("==", listOf(left, right))

        @JvmStatic
        fun get(key: String) = Expression("get", listOf(key))

        @JvmStatic
        fun literal(value: String) = Expression(null, listOf(value))
    }
}
