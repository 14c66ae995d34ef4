// Stand-in for AMap maps (not served for AndroidX): the texture-backed map fragment, same as SupportMapFragment here.
package com.amap.api.maps;

public class TextureSupportMapFragment extends SupportMapFragment {
}
