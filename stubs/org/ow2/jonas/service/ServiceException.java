// Stand-in for the application server's service exception.
package org.ow2.jonas.service;

public class ServiceException extends RuntimeException {
}
