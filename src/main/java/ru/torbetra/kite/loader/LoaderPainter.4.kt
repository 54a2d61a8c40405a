/*
 * Builds the vector outlines for nine consecutive loader frames, 34 through 42, as private
 * functions that each return a new two-element array of LoaderPathData on every call. Each entry
 * pairs a LoaderPathType tag with the node list of a PathBuilder that has run a fixed command
 * sequence. Every outline is a four-sided shape with rounded corners, about 13.1 units tall. The
 * RIGHT-tagged outline lies roughly between x 2 and 16, and the LEFT-tagged one between x 17 and
 * 34. From frame to frame only the side edges change, tilting each shape, while the top and bottom
 * edges keep a constant length.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Path data pairs for loader frames 34 to 42, each holding a left and a right path.

private fun get_34() = arrayOf(
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    // With y growing downward, the outline goes clockwise. It starts at the right
                    // end of the top edge, rounds the top-right corner and runs down the right
                    // side. It then rounds the bottom-right corner, goes left along the bottom,
                    // rounds the bottom-left corner, climbs the left side, rounds the top-left
                    // corner and returns along the top.
                    moveTo(14.3164f, 11.5071f)
                    // The first control point sits 0.8692 past the start along the top edge
                    // (15.1856 − 14.3164). The same 0.8692 offset appears at every corner of every
                    // outline here, so the rounding never changes between frames.
                    curveTo(15.1856f, 11.5071f, 15.8638f, 12.2123f, 15.83f, 13.0809f)
                    // The right side is not vertical: x falls from 15.83 to 15.4413 while y grows
                    // by about 9.96. In this frame the top is therefore shifted right of the
                    // bottom, by 0.5115 at the outer ends (4.3676 against 3.8561).
                    lineTo(15.4413f, 23.0413f)
                    curveTo(15.4074f, 23.9098f, 14.6741f, 24.6151f, 13.8049f, 24.6151f)
                    // The bottom edge runs from 13.8049 back to 3.8561, a length of 9.9488. The
                    // top edge has the same length, and so does every top and bottom edge in these
                    // frames. Only the sides tilt.
                    horizontalLineTo(3.8561f)
                    curveTo(2.9869f, 24.6151f, 2.3086f, 23.9098f, 2.3425f, 23.0413f)
                    lineTo(2.7312f, 13.0809f)
                    curveTo(2.7651f, 12.2123f, 3.4984f, 11.5071f, 4.3676f, 11.5071f)
                    // This ends exactly at the starting point, so the closing segment has zero
                    // length and close() only marks the subpath as closed.
                    horizontalLineTo(14.3164f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    // The LEFT-tagged outline uses the same command sequence but leans much more.
                    // Its top spans 22.6674 to 32.6162 while its bottom spans 18.0222 to 27.971,
                    // an offset of 4.6452, so it is a parallelogram whose top is shifted right.
                    moveTo(32.6162f, 11.5161f)
                    curveTo(33.4854f, 11.5161f, 33.9553f, 12.1813f, 33.6648f, 13.0005f)
                    lineTo(30.0724f, 23.1304f)
                    curveTo(29.7819f, 23.9497f, 28.8402f, 24.6149f, 27.971f, 24.6149f)
                    // The bottom length is 27.971 − 18.0222 = 9.9488, the same as the top and as
                    // the RIGHT outline's edges.
                    horizontalLineTo(18.0222f)
                    curveTo(17.153f, 24.6149f, 16.6831f, 23.9497f, 16.9737f, 23.1304f)
                    lineTo(20.566f, 13.0005f)
                    curveTo(20.8566f, 12.1813f, 21.7982f, 11.5161f, 22.6674f, 11.5161f)
                    horizontalLineTo(32.6162f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 35 lists the LEFT entry first, while frames 34 and 42 list RIGHT first, so position in the
 * array does not tell which shape an entry is; only its LoaderPathType does. In this frame the
 * LEFT offset shrinks to 4.2142 (22.31 − 18.0958).
 */
private fun get_35() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.2587f, 11.5164f)
                    curveTo(33.128f, 11.5164f, 33.6176f, 12.1882f, 33.3514f, 13.0157f)
                    lineTo(30.1019f, 23.1158f)
                    curveTo(29.8357f, 23.9433f, 28.9138f, 24.6151f, 28.0446f, 24.6151f)
                    horizontalLineTo(18.0958f)
                    curveTo(17.2266f, 24.6151f, 16.737f, 23.9433f, 17.0032f, 23.1158f)
                    lineTo(20.2526f, 13.0157f)
                    curveTo(20.5189f, 12.1882f, 21.4408f, 11.5164f, 22.31f, 11.5164f)
                    horizontalLineTo(32.2587f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    // The RIGHT outline is almost upright here: its top-left x of 4.0184 is only
                    // 0.0145 right of its bottom-left x of 4.0039.
                    moveTo(13.9671f, 11.4993f)
                    curveTo(14.8364f, 11.4993f, 15.5414f, 12.205f, 15.5404f, 13.0743f)
                    lineTo(15.5294f, 23.04f)
                    curveTo(15.5285f, 23.9093f, 14.8219f, 24.615f, 13.9527f, 24.615f)
                    horizontalLineTo(4.0039f)
                    curveTo(3.1347f, 24.615f, 2.4297f, 23.9093f, 2.4307f, 23.04f)
                    lineTo(2.4416f, 13.0743f)
                    curveTo(2.4426f, 12.205f, 3.1491f, 11.4993f, 4.0184f, 11.4993f)
                    horizontalLineTo(13.9671f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 36 carries the change further. The LEFT offset drops to 3.8529 (22.0106 − 18.1577). The
 * RIGHT outline now leans the other way, with its bottom-left at 4.1271, 0.4023 right of its
 * top-left at 3.7248.
 */
private fun get_36() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(31.9594f, 11.5161f)
                    curveTo(32.8286f, 11.5161f, 33.3352f, 12.1932f, 33.0899f, 13.0271f)
                    lineTo(30.1259f, 23.1039f)
                    curveTo(29.8806f, 23.9378f, 28.9757f, 24.6149f, 28.1065f, 24.6149f)
                    horizontalLineTo(18.1577f)
                    curveTo(17.2885f, 24.6149f, 16.7819f, 23.9378f, 17.0272f, 23.1039f)
                    lineTo(19.9912f, 13.0271f)
                    curveTo(20.2364f, 12.1932f, 21.1414f, 11.5161f, 22.0106f, 11.5161f)
                    horizontalLineTo(31.9594f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.6735f, 11.4927f)
                    curveTo(14.5427f, 11.4927f, 15.2701f, 12.1981f, 15.2968f, 13.0669f)
                    lineTo(15.6025f, 23.0407f)
                    curveTo(15.6292f, 23.9095f, 14.945f, 24.6149f, 14.0758f, 24.6149f)
                    horizontalLineTo(4.1271f)
                    curveTo(3.2578f, 24.6149f, 2.5304f, 23.9095f, 2.5038f, 23.0407f)
                    lineTo(2.198f, 13.0669f)
                    curveTo(2.1714f, 12.1981f, 2.8555f, 11.4927f, 3.7248f, 11.4927f)
                    horizontalLineTo(13.6735f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 37 is the turning point of the swing. The LEFT offset reaches its smallest value in these
 * frames, 3.7013 (21.885 − 18.1837). The RIGHT outline's bottom leads its top by 0.5775 (4.1795 −
 * 3.602), its largest reverse lean.
 */
private fun get_37() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(31.8337f, 11.5161f)
                    curveTo(32.703f, 11.5161f, 33.2168f, 12.1953f, 32.9804f, 13.0318f)
                    lineTo(30.1357f, 23.0992f)
                    curveTo(29.8994f, 23.9357f, 29.0017f, 24.6149f, 28.1325f, 24.6149f)
                    horizontalLineTo(18.1837f)
                    curveTo(17.3145f, 24.6149f, 16.8006f, 23.9357f, 17.037f, 23.0992f)
                    lineTo(19.8817f, 13.0318f)
                    curveTo(20.1181f, 12.1953f, 21.0157f, 11.5161f, 21.885f, 11.5161f)
                    horizontalLineTo(31.8337f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.5508f, 11.49f)
                    curveTo(14.42f, 11.49f, 15.1568f, 12.1951f, 15.195f, 13.0635f)
                    lineTo(15.6341f, 23.0415f)
                    curveTo(15.6723f, 23.9099f, 14.9975f, 24.615f, 14.1283f, 24.615f)
                    horizontalLineTo(4.1795f)
                    curveTo(3.3103f, 24.615f, 2.5735f, 23.9099f, 2.5353f, 23.0415f)
                    lineTo(2.0963f, 13.0635f)
                    curveTo(2.0581f, 12.1951f, 2.7328f, 11.49f, 3.602f, 11.49f)
                    horizontalLineTo(13.5508f)
                    close()
                }.nodes
        ),
)
/**
 * The motion reverses here: the LEFT offset grows back to 3.8374 and the RIGHT reverse lean eases
 * to 0.4348 (4.1792 − 3.7444). From frame 37 on, both bottom edges stay near fixed x values, about
 * 18.18 for LEFT and 4.18 for RIGHT, so only the top edges move.
 */
private fun get_38() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(31.97f, 11.5164f)
                    curveTo(32.8392f, 11.5164f, 33.3466f, 12.1936f, 33.1022f, 13.0278f)
                    lineTo(30.1504f, 23.1036f)
                    curveTo(29.906f, 23.9378f, 29.0018f, 24.6151f, 28.1326f, 24.6151f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6151f, 16.8072f, 23.9378f, 17.0516f, 23.1036f)
                    lineTo(20.0034f, 13.0278f)
                    curveTo(20.2478f, 12.1936f, 21.152f, 11.5164f, 22.0212f, 11.5164f)
                    horizontalLineTo(31.97f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.6932f, 11.4968f)
                    curveTo(14.5624f, 11.4968f, 15.2915f, 12.2022f, 15.3203f, 13.071f)
                    lineTo(15.6507f, 23.0409f)
                    curveTo(15.6795f, 23.9097f, 14.9972f, 24.615f, 14.1279f, 24.615f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.615f, 2.5808f, 23.9097f, 2.552f, 23.0409f)
                    lineTo(2.2216f, 13.071f)
                    curveTo(2.1928f, 12.2022f, 2.8752f, 11.4968f, 3.7444f, 11.4968f)
                    horizontalLineTo(13.6932f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 39 continues the return: the LEFT offset is 4.0902 (22.2738 − 18.1836) and the RIGHT
 * reverse lean is 0.1694 (4.1793 − 4.0099).
 */
private fun get_39() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.2225f, 11.5164f)
                    curveTo(33.0918f, 11.5164f, 33.5872f, 12.19f, 33.3281f, 13.0198f)
                    lineTo(30.1768f, 23.1117f)
                    curveTo(29.9177f, 23.9414f, 29.0016f, 24.6151f, 28.1324f, 24.6151f)
                    horizontalLineTo(18.1836f)
                    curveTo(17.3144f, 24.6151f, 16.819f, 23.9414f, 17.0781f, 23.1117f)
                    lineTo(20.2293f, 13.0198f)
                    curveTo(20.4884f, 12.19f, 21.4045f, 11.5164f, 22.2738f, 11.5164f)
                    horizontalLineTo(32.2225f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(13.9586f, 11.5095f)
                    curveTo(14.8278f, 11.5095f, 15.5427f, 12.2152f, 15.554f, 13.0844f)
                    lineTo(15.6827f, 23.0402f)
                    curveTo(15.6939f, 23.9094f, 14.9973f, 24.6151f, 14.128f, 24.6151f)
                    horizontalLineTo(4.1793f)
                    curveTo(3.31f, 24.6151f, 2.5952f, 23.9094f, 2.5839f, 23.0402f)
                    lineTo(2.4552f, 13.0844f)
                    curveTo(2.444f, 12.2152f, 3.1406f, 11.5095f, 4.0099f, 11.5095f)
                    horizontalLineTo(13.9586f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 40 settles both shapes. The LEFT offset is 4.2263 (22.4101 − 18.1838), and the RIGHT
 * outline is nearly upright at 0.0263 (4.1792 − 4.1529). Frames 41 and 42 repeat these exact
 * coordinates, so the outlines hold still over the last three frames.
 */
private fun get_40() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.3588f, 11.5161f)
                    curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                    lineTo(30.1912f, 23.116f)
                    curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                    lineTo(20.3514f, 13.015f)
                    curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                    horizontalLineTo(32.3588f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(14.1017f, 11.5161f)
                    curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                    lineTo(15.6997f, 23.0399f)
                    curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                    lineTo(2.5811f, 13.0911f)
                    curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                    horizontalLineTo(14.1017f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 41 matches frame 40 entry for entry, including the LEFT-then-RIGHT order. Editing one of
 * frames 40, 41 or 42 without the others would end that still hold.
 */
private fun get_41() = arrayOf(
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.3588f, 11.5161f)
                    curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                    lineTo(30.1912f, 23.116f)
                    curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                    lineTo(20.3514f, 13.015f)
                    curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                    horizontalLineTo(32.3588f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(14.1017f, 11.5161f)
                    curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                    lineTo(15.6997f, 23.0399f)
                    curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                    lineTo(2.5811f, 13.0911f)
                    curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                    horizontalLineTo(14.1017f)
                    close()
                }.nodes
        ),
)
/**
 * Frame 42 has the same two outlines as frames 40 and 41, but lists RIGHT first, as frame 34 does.
 * Picking an entry by index would give a different shape here than in frame 41; only the type tag
 * stays consistent across these frames.
 */
private fun get_42() = arrayOf(
        LoaderPathData(LoaderPathType.RIGHT,
                PathBuilder().apply {
                    moveTo(14.1017f, 11.5161f)
                    curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                    lineTo(15.6997f, 23.0399f)
                    curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                    horizontalLineTo(4.1792f)
                    curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                    lineTo(2.5811f, 13.0911f)
                    curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                    horizontalLineTo(14.1017f)
                    close()
                }.nodes
        ),
        LoaderPathData(LoaderPathType.LEFT,
                PathBuilder().apply {
                    moveTo(32.3588f, 11.5161f)
                    curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                    lineTo(30.1912f, 23.116f)
                    curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                    horizontalLineTo(18.1838f)
                    curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                    lineTo(20.3514f, 13.015f)
                    curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                    horizontalLineTo(32.3588f)
                    close()
                }.nodes
        ),
)
