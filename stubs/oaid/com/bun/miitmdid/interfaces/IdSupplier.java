// Stand-in for MSA OAID SDK (needs the phone vendor's MSA service): supplier of the advertising id.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
