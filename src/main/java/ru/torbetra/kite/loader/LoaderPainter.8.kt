/*
 * Builds loader animation frames, each an array of two rounded four-sided outlines tagged RIGHT or
 * LEFT in one shared coordinate space. Each frame function creates a new PathBuilder per shape and
 * keeps only its node list, so every call returns fresh arrays and node lists with nothing cached.
 * Every outline follows the same command order, so neighbouring frames differ only in coordinates.
 * Played in sequence, the small coordinate shifts change how far each shape leans. The array type
 * allows nulls, but every entry built here is non-null.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Loader animation frames: each frame holds the path nodes of the left and right shapes.

private fun loaderFrame71(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
            // Starts at the top-right corner, where the top edge ends. The outline then runs down
            // the right side, left along the bottom, up the left side and back along the top,
            // which is clockwise on screen with y growing downward.
            moveTo(33.0415f, 11.5161f)
            // Each cubic corner puts its first control point on the incoming edge line, 0.8692
            // units from the corner start (33.9107 - 33.0415). The same handle length recurs at
            // every corner of every frame, which keeps the rounding uniform while the edges tilt.
            curveTo(33.9107f, 11.5161f, 34.3579f, 12.1728f, 34.0394f, 12.9816f)
            lineTo(30.0354f, 23.1494f)
            curveTo(29.7169f, 23.9582f, 28.7526f, 24.6149f, 27.8833f, 24.6149f)
            // The bottom edge spans 27.8833 - 17.9346 = 9.9487, and the top edge spans 33.0415 -
            // 23.0927 = 9.9488, so both straight edges are equal. The top sits 5.158 units right
            // of the bottom (23.0927 - 17.9346), giving this shape its lean.
            horizontalLineTo(17.9346f)
            curveTo(17.0654f, 24.6149f, 16.6182f, 23.9582f, 16.9367f, 23.1494f)
            lineTo(20.9406f, 12.9816f)
            curveTo(21.2591f, 12.1728f, 22.2235f, 11.5161f, 23.0927f, 11.5161f)
            // Returns to the exact start x so that close() adds no visible extra segment.
            horizontalLineTo(33.0415f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape has the same command sequence as the right one. Here the top straight
            // edge starts at 4.7834 and the bottom at 3.6809, a lean of about 1.10 units, much
            // smaller than the right shape's 5.158.
            moveTo(14.7322f, 11.5161f)
            curveTo(15.6014f, 11.5161f, 16.248f, 12.2194f, 16.1751f, 13.0856f)
            lineTo(15.3368f, 23.0454f)
            curveTo(15.2639f, 23.9116f, 14.4989f, 24.6149f, 13.6297f, 24.6149f)
            horizontalLineTo(3.6809f)
            curveTo(2.8117f, 24.6149f, 2.1651f, 23.9116f, 2.238f, 23.0454f)
            lineTo(3.0763f, 13.0856f)
            curveTo(3.1492f, 12.2194f, 3.9142f, 11.5161f, 4.7834f, 11.5161f)
            horizontalLineTo(14.7322f)
            close()
        }.nodes,
    ),
)

/**
 * Compared with the previous frame, the right shape's top edge moves left (22.9664 against
 * 23.0927) while its bottom edge moves right (17.96 against 17.9346). This reduces the lean.
 */
private fun loaderFrame72(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
            moveTo(32.9152f, 11.5161f)
            curveTo(33.7844f, 11.5161f, 34.2382f, 12.1754f, 33.9279f, 12.9873f)
            lineTo(30.046f, 23.1437f)
            curveTo(29.7357f, 23.9556f, 28.778f, 24.6149f, 27.9087f, 24.6149f)
            horizontalLineTo(17.96f)
            curveTo(17.0907f, 24.6149f, 16.6369f, 23.9556f, 16.9473f, 23.1437f)
            lineTo(20.8291f, 12.9873f)
            curveTo(21.1395f, 12.1754f, 22.0972f, 11.5161f, 22.9664f, 11.5161f)
            horizontalLineTo(32.9152f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape's top y drifts slightly (11.5137 here, 11.5161 before) while its
            // bottom stays near 24.615. Its height is therefore not exactly constant across
            // frames.
            moveTo(14.6091f, 11.5137f)
            curveTo(15.4783f, 11.5137f, 16.1342f, 12.2177f, 16.0728f, 13.0847f)
            lineTo(15.3674f, 23.0441f)
            curveTo(15.306f, 23.9112f, 14.5504f, 24.6151f, 13.6811f, 24.6151f)
            horizontalLineTo(3.7324f)
            curveTo(2.8631f, 24.6151f, 2.2072f, 23.9112f, 2.2686f, 23.0441f)
            lineTo(2.974f, 13.0847f)
            curveTo(3.0354f, 12.2177f, 3.7911f, 11.5137f, 4.6603f, 11.5137f)
            horizontalLineTo(14.6091f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean keeps shrinking: 22.6674 - 18.0222 = 4.6452, down from 5.0064 in the
 * previous frame.
 */
private fun loaderFrame73(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
            moveTo(32.6162f, 11.5161f)
            curveTo(33.4854f, 11.5161f, 33.9553f, 12.1813f, 33.6648f, 13.0005f)
            lineTo(30.0724f, 23.1304f)
            curveTo(29.7819f, 23.9497f, 28.8402f, 24.6149f, 27.971f, 24.6149f)
            horizontalLineTo(18.0222f)
            curveTo(17.153f, 24.6149f, 16.6831f, 23.9497f, 16.9737f, 23.1304f)
            lineTo(20.566f, 13.0005f)
            curveTo(20.8566f, 12.1813f, 21.7982f, 11.5161f, 22.6674f, 11.5161f)
            horizontalLineTo(32.6162f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            moveTo(14.3164f, 11.5068f)
            curveTo(15.1856f, 11.5068f, 15.8638f, 12.2121f, 15.83f, 13.0806f)
            lineTo(15.4413f, 23.041f)
            curveTo(15.4074f, 23.9096f, 14.6741f, 24.6148f, 13.8049f, 24.6148f)
            horizontalLineTo(3.8561f)
            curveTo(2.9869f, 24.6148f, 2.3086f, 23.9096f, 2.3425f, 23.041f)
            lineTo(2.7312f, 13.0806f)
            curveTo(2.7651f, 12.2121f, 3.4984f, 11.5068f, 4.3676f, 11.5068f)
            horizontalLineTo(14.3164f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean falls to 22.31 - 18.0958 = 4.2142.
 */
private fun loaderFrame74(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
            moveTo(32.2587f, 11.5161f)
            curveTo(33.128f, 11.5161f, 33.6176f, 12.188f, 33.3514f, 13.0154f)
            lineTo(30.1019f, 23.1155f)
            curveTo(29.8357f, 23.943f, 28.9138f, 24.6149f, 28.0446f, 24.6149f)
            horizontalLineTo(18.0958f)
            curveTo(17.2266f, 24.6149f, 16.737f, 23.943f, 17.0032f, 23.1155f)
            lineTo(20.2526f, 13.0154f)
            curveTo(20.5189f, 12.188f, 21.4408f, 11.5161f, 22.31f, 11.5161f)
            horizontalLineTo(32.2587f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape is almost upright here. The top edge starts at 4.0184 and the bottom
            // at 4.0039, only 0.0145 apart, and its sides are nearly vertical (15.5404 to
            // 15.5294).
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
        }.nodes,
    ),
)

/**
 * The right shape's lean continues down to 22.0106 - 18.1577 = 3.8529. This is the only frame
 * whose right shape starts at y 11.5164 instead of 11.5161.
 */
private fun loaderFrame75(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
            moveTo(31.9594f, 11.5164f)
            curveTo(32.8286f, 11.5164f, 33.3352f, 12.1934f, 33.0899f, 13.0273f)
            lineTo(30.1259f, 23.1041f)
            curveTo(29.8806f, 23.938f, 28.9757f, 24.6151f, 28.1065f, 24.6151f)
            horizontalLineTo(18.1577f)
            curveTo(17.2885f, 24.6151f, 16.7819f, 23.938f, 17.0272f, 23.1041f)
            lineTo(19.9912f, 13.0273f)
            curveTo(20.2364f, 12.1934f, 21.1414f, 11.5164f, 22.0106f, 11.5164f)
            horizontalLineTo(31.9594f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape now leans the other way. Its bottom edge starts at 4.1271, right of
            // the top edge at 3.7248, so the left side runs from 2.198 at the top out to 2.5038 at
            // the bottom.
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
        }.nodes,
    ),
)

/**
 * The right shape reaches its smallest lean among these frames, 21.885 - 18.1837 = 3.7013.
 */
private fun loaderFrame76(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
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
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape's reversed lean is largest here: the bottom starts at 4.1795, 0.5775
            // right of the top at 3.602.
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
        }.nodes,
    ),
)

/**
 * The left shape comes first in this frame, unlike the other frames. The type field, not the array
 * position, tells the two shapes apart.
 */
private fun loaderFrame77(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape's reversed lean eases back to 4.1792 - 3.7444 = 0.4348.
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
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
            // The right shape's lean grows again, to 22.0212 - 18.1838 = 3.8374, reversing the
            // trend of the earlier frames.
            moveTo(31.97f, 11.5161f)
            curveTo(32.8392f, 11.5161f, 33.3466f, 12.1934f, 33.1022f, 13.0276f)
            lineTo(30.1504f, 23.1034f)
            curveTo(29.906f, 23.9376f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
            horizontalLineTo(18.1838f)
            curveTo(17.3146f, 24.6149f, 16.8072f, 23.9376f, 17.0516f, 23.1034f)
            lineTo(20.0034f, 13.0276f)
            curveTo(20.2478f, 12.1934f, 21.152f, 11.5161f, 22.0212f, 11.5161f)
            horizontalLineTo(31.97f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean rises further, to 22.2738 - 18.1836 = 4.0902.
 */
private fun loaderFrame78(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
            moveTo(32.2225f, 11.5161f)
            curveTo(33.0918f, 11.5161f, 33.5872f, 12.1898f, 33.3281f, 13.0195f)
            lineTo(30.1768f, 23.1115f)
            curveTo(29.9177f, 23.9412f, 29.0016f, 24.6149f, 28.1324f, 24.6149f)
            horizontalLineTo(18.1836f)
            curveTo(17.3144f, 24.6149f, 16.819f, 23.9412f, 17.0781f, 23.1115f)
            lineTo(20.2293f, 13.0195f)
            curveTo(20.4884f, 12.1898f, 21.4045f, 11.5161f, 22.2738f, 11.5161f)
            horizontalLineTo(32.2225f)
            close()
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape's lean is nearly back to upright, its bottom starting 0.1694 right of
            // its top (4.1793 against 4.0099).
            moveTo(13.9586f, 11.5093f)
            curveTo(14.8278f, 11.5093f, 15.5427f, 12.215f, 15.554f, 13.0841f)
            lineTo(15.6827f, 23.04f)
            curveTo(15.6939f, 23.9091f, 14.9973f, 24.6148f, 14.128f, 24.6148f)
            horizontalLineTo(4.1793f)
            curveTo(3.31f, 24.6148f, 2.5952f, 23.9091f, 2.5839f, 23.04f)
            lineTo(2.4552f, 13.0841f)
            curveTo(2.444f, 12.215f, 3.1406f, 11.5093f, 4.0099f, 11.5093f)
            horizontalLineTo(13.9586f)
            close()
        }.nodes,
    ),
)

/**
 * The right shape's lean reaches 22.4101 - 18.1838 = 4.2263 in this last frame shown.
 */
private fun loaderFrame79(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        nodes = PathBuilder().apply {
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
        }.nodes,
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        nodes = PathBuilder().apply {
            // The left shape's top returns to y 11.5161, matching the right shape, and its bottom
            // edge starts just right of its top, by 4.1792 - 4.1529 = 0.0263.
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
        }.nodes,
    ),
)
