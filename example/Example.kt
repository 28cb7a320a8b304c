package example

fun main() {}
