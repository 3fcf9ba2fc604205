// Obfuscated ktor-http names that stand for real io.ktor.http types; e_2 is ContentTypeMatcher with its obfuscated member.
package Oe

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

typealias d_2 = ContentType
typealias x_2 = io.ktor.http.Parameters
typealias y_2 = io.ktor.http.ParametersBuilder
typealias z_2 = io.ktor.http.ParametersBuilderImpl
typealias A_2 = io.ktor.http.ParametersImpl

interface e_2 : ContentTypeMatcher {
    fun k(contentType: ContentType): Boolean

    override fun contains(contentType: ContentType): Boolean = k(contentType)
}
