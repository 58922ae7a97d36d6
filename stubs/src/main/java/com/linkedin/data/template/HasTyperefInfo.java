// Stand-in for the runtime that the d2 templates call, written from their calls.
package com.linkedin.data.template;

public interface HasTyperefInfo {

    TyperefInfo typerefInfo();

}
