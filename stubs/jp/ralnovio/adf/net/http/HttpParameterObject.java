package jp.ralnovio.adf.net.http;

/**
 * Stand-in for the outside adf library's base of HTTP request parameter objects. The project calls
 * none of its members.
 */
public abstract class HttpParameterObject {
}
