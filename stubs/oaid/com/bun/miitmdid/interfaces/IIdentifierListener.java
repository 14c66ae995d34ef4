// Stand-in for MSA OAID SDK (needs the phone vendor's MSA service): OAID availability callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
