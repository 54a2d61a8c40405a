/*
 * Builds, for each of loader frames 53 to 61, an array of two closed vector outlines, each tagged
 * LEFT or RIGHT and produced as the node list of a Compose PathBuilder. Each outline is a
 * four-sided shape with rounded corners. It starts at the right end of the top edge, then
 * alternates a cubic corner curve with a straight side: down the right side, left along the
 * bottom, up the left side and back along the top. The functions share no state, and each call
 * builds fresh PathBuilder objects, so frames can be requested in any order. The coordinates shift
 * slightly from frame to frame, so consecutive arrays form the steps of a motion.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder
import ru.torbetra.kite.loader.LoaderPathType.LEFT
import ru.torbetra.kite.loader.LoaderPathType.RIGHT

// Path data for the loader's icon frames, two paths per frame.

private fun getLoaderFrame53Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(LEFT, PathBuilder().apply {
        // Both outlines of this frame share top y 11.3887 and bottom y 24.7455, a height of
        // 13.3568. The first curve rounds the top-right corner, ending 1.5315 lower at y 12.9202.
        moveTo(32.5879f, 11.3887f); curveTo(33.4742f, 11.3887f, 33.9773f, 12.075f, 33.7105f, 12.9202f);
        // The sides are sloped lineTo segments rather than vertical ones. The right side goes from
        // x 33.7105 at the top to 30.4615 at the bottom, so the shape leans left by about 3.25
        // over its height.
        lineTo(30.4615f, 23.2139f); curveTo(30.1947f, 24.0592f, 29.2584f, 24.7455f, 28.3721f, 24.7455f);
        // The bottom edge runs leftward from 28.3721 to 18.2273, which is 10.1448 long. That
        // matches the top edge from 22.4431 to 32.5879, so the outline is a parallelogram with
        // rounded corners.
        horizontalLineTo(18.2273f); curveTo(17.341f, 24.7455f, 16.8379f, 24.0592f, 17.1047f, 23.2139f);
        lineTo(20.3537f, 12.9202f); curveTo(20.6205f, 12.075f, 21.5568f, 11.3887f, 22.4431f, 11.3887f);
        // The final horizontalLineTo lands exactly on the moveTo point, so close() adds no visible
        // segment and only marks the subpath as closed.
        horizontalLineTo(32.5879f); close();
    }.nodes),
    LoaderPathData(RIGHT, PathBuilder().apply {
        // This outline is an axis-aligned rounded square. It spans x 2.2607 to 15.6175 and y
        // 11.3887 to 24.7455, both 13.3568, and each corner curve covers 1.606 (14.0115 to
        // 15.6175).
        moveTo(14.0115f, 11.3887f); curveTo(14.8979f, 11.3887f, 15.6175f, 12.1083f, 15.6175f, 12.9947f);
        verticalLineTo(23.1394f); curveTo(15.6175f, 24.0258f, 14.8979f, 24.7455f, 14.0115f, 24.7455f);
        horizontalLineTo(3.8668f); curveTo(2.9804f, 24.7455f, 2.2607f, 24.0258f, 2.2607f, 23.1394f);
        verticalLineTo(12.9947f); curveTo(2.2607f, 12.1083f, 2.9804f, 11.3887f, 3.8668f, 11.3887f);
        horizontalLineTo(14.0115f); close();
    }.nodes),
)

/**
 * From here on the RIGHT outline is listed first, while frame 53 lists LEFT first, so the tag
 * rather than the array position identifies an outline. No element of these arrays is null, even
 * though the element type allows it.
 */
private fun getLoaderFrame54Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The square grows to side 13.7248 (1.8271 to 15.5519), up from 13.3568. Its vertical
        // midpoint stays near 18.07.
        moveTo(13.9016f, 11.2065f); curveTo(14.8124f, 11.2065f, 15.5519f, 11.946f, 15.5519f, 12.8568f);
        verticalLineTo(23.281f); curveTo(15.5519f, 24.1918f, 14.8124f, 24.9313f, 13.9016f, 24.9313f);
        horizontalLineTo(3.4774f); curveTo(2.5666f, 24.9313f, 1.8271f, 24.1918f, 1.8271f, 23.281f);
        verticalLineTo(12.8568f); curveTo(1.8271f, 11.946f, 2.5666f, 11.2065f, 3.4774f, 11.2065f);
        horizontalLineTo(13.9016f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT outline is still a parallelogram. Its top edge runs 22.5658 to 32.99, which is
        // 10.4242 long, and its bottom edge runs 18.2339 to 28.658.
        moveTo(32.99f, 11.2065f); curveTo(33.9008f, 11.2065f, 34.4177f, 11.9117f, 34.1435f, 12.7803f);
        lineTo(30.805f, 23.3575f); curveTo(30.5309f, 24.2261f, 29.5688f, 24.9313f, 28.658f, 24.9313f);
        horizontalLineTo(18.2339f); curveTo(17.3231f, 24.9313f, 16.8062f, 24.2261f, 17.0803f, 23.3575f);
        lineTo(20.4188f, 12.7803f); curveTo(20.693f, 11.9117f, 21.655f, 11.2065f, 22.5658f, 11.2065f);
        horizontalLineTo(32.99f); close();
    }.nodes),
)

private fun getLoaderFrame55Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // This is the last axis-aligned square, with side 14.0234: x runs 1.4756 to 15.499 and y
        // runs 11.0586 to 25.082.
        moveTo(13.8128f, 11.0586f); curveTo(14.7434f, 11.0586f, 15.499f, 11.8142f, 15.499f, 12.7448f);
        verticalLineTo(23.3958f); curveTo(15.499f, 24.3264f, 14.7434f, 25.082f, 13.8128f, 25.082f);
        horizontalLineTo(3.1618f); curveTo(2.2312f, 25.082f, 1.4756f, 24.3264f, 1.4756f, 23.3958f);
        verticalLineTo(12.7448f); curveTo(1.4756f, 11.8142f, 2.2312f, 11.0586f, 3.1618f, 11.0586f);
        horizontalLineTo(13.8128f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        moveTo(33.3163f, 11.0586f); curveTo(34.2469f, 11.0586f, 34.7751f, 11.7791f, 34.495f, 12.6666f);
        lineTo(31.0838f, 23.474f); curveTo(30.8037f, 24.3614f, 29.8207f, 25.082f, 28.8901f, 25.082f);
        horizontalLineTo(18.2391f); curveTo(17.3085f, 25.082f, 16.7803f, 24.3614f, 17.0604f, 23.474f);
        lineTo(20.4716f, 12.6666f); curveTo(20.7517f, 11.7791f, 21.7347f, 11.0586f, 22.6653f, 11.0586f);
        horizontalLineTo(33.3163f); close();
    }.nodes),
)

private fun getLoaderFrame56Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // From this frame the RIGHT sides use lineTo instead of verticalLineTo because they begin
        // to lean. The bottom-right corner x 14.0118 sits 0.1101 to the right of the top-right x
        // 13.9017.
        moveTo(13.9017f, 10.9976f); curveTo(14.8405f, 10.9976f, 15.6086f, 11.7598f, 15.6159f, 12.6985f);
        lineTo(15.6995f, 23.4433f); curveTo(15.7068f, 24.382f, 14.9505f, 25.1442f, 14.0118f, 25.1442f);
        horizontalLineTo(3.2671f); curveTo(2.3283f, 25.1442f, 1.5602f, 24.382f, 1.5529f, 23.4433f);
        lineTo(1.4693f, 12.6985f); curveTo(1.462f, 11.7598f, 2.2183f, 10.9976f, 3.1571f, 10.9976f);
        horizontalLineTo(13.9017f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The height here, 14.1466 (10.9976 to 25.1442), is the largest among these frames. From
        // frame 57 both outlines get shorter again, down to 13.1764 by frame 61.
        moveTo(33.1489f, 10.9976f); curveTo(34.0877f, 10.9976f, 34.6328f, 11.7282f, 34.3655f, 12.6281f);
        lineTo(31.1315f, 23.5136f); curveTo(30.8642f, 24.4136f, 29.8849f, 25.1442f, 28.9461f, 25.1442f);
        horizontalLineTo(18.4535f); curveTo(17.5147f, 25.1442f, 16.9696f, 24.4136f, 17.2369f, 23.5136f);
        lineTo(20.4709f, 12.6281f); curveTo(20.7382f, 11.7282f, 21.7175f, 10.9976f, 22.6563f, 10.9976f);
        horizontalLineTo(33.1489f); close();
    }.nodes),
)

private fun getLoaderFrame57Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The RIGHT outline starts moving right. Its top-left x goes from 3.1571 in frame 56 to
        // 3.8064 here and reaches 10.6781 by frame 61.
        moveTo(14.492f, 11.0361f); curveTo(15.4257f, 11.0361f, 16.2048f, 11.7939f, 16.2307f, 12.7271f);
        lineTo(16.5281f, 23.4141f); curveTo(16.5541f, 24.3473f, 15.8171f, 25.1051f, 14.8835f, 25.1051f);
        horizontalLineTo(4.1979f); curveTo(3.2643f, 25.1051f, 2.4851f, 24.3473f, 2.4592f, 23.4141f);
        lineTo(2.1618f, 12.7271f); curveTo(2.1358f, 11.7939f, 2.8728f, 11.0361f, 3.8064f, 11.0361f);
        horizontalLineTo(14.492f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT outline narrows: its top edge runs 22.7557 to 32.5838, which is 9.8281 long,
        // down from 10.1448 in frame 53.
        moveTo(32.5838f, 11.0361f); curveTo(33.5174f, 11.0361f, 34.0901f, 11.7711f, 33.8618f, 12.6764f);
        lineTo(31.141f, 23.4648f); curveTo(30.9127f, 24.3701f, 29.9692f, 25.1051f, 29.0356f, 25.1051f);
        horizontalLineTo(19.2075f); curveTo(18.2739f, 25.1051f, 17.7012f, 24.3701f, 17.9296f, 23.4648f);
        lineTo(20.6504f, 12.6764f); curveTo(20.8787f, 11.7711f, 21.8221f, 11.0361f, 22.7557f, 11.0361f);
        horizontalLineTo(32.5838f); close();
    }.nodes),
)

private fun getLoaderFrame58Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The lean of the RIGHT outline grows. The bottom-right x 16.4194 is 0.7661 past the
        // top-right x 15.6533.
        moveTo(15.6533f, 11.1321f); curveTo(16.574f, 11.1321f, 17.3628f, 11.8785f, 17.4136f, 12.7979f);
        lineTo(17.9958f, 23.3412f); curveTo(18.0465f, 24.2605f, 17.3402f, 25.0069f, 16.4194f, 25.0069f);
        horizontalLineTo(5.8812f); curveTo(4.9605f, 25.0069f, 4.1717f, 24.2605f, 4.1209f, 23.3412f);
        lineTo(3.5387f, 12.7979f); curveTo(3.4879f, 11.8785f, 4.1943f, 11.1321f, 5.115f, 11.1321f);
        horizontalLineTo(15.6533f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT bottom edge now spans 20.5632 to 29.4321 against a top edge of 23.2053 to
        // 32.0743. It still leans left, but only by 2.6422, down from 4.2158 in frame 53.
        moveTo(32.0743f, 11.1321f); curveTo(32.995f, 11.1321f, 33.6027f, 11.8665f, 33.4305f, 12.771f);
        lineTo(31.4125f, 23.3681f); curveTo(31.2403f, 24.2726f, 30.3529f, 25.0069f, 29.4321f, 25.0069f);
        horizontalLineTo(20.5632f); curveTo(19.6424f, 25.0069f, 19.0347f, 24.2726f, 19.2069f, 23.3681f);
        lineTo(21.2249f, 12.771f); curveTo(21.3971f, 11.8665f, 22.2846f, 11.1321f, 23.2053f, 11.1321f);
        horizontalLineTo(32.0743f); close();
    }.nodes),
)

private fun getLoaderFrame59Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        moveTo(17.1843f, 11.2568f); curveTo(18.0884f, 11.2568f, 18.8846f, 11.9882f, 18.9612f, 12.8889f);
        lineTo(19.8423f, 23.2474f); curveTo(19.9189f, 24.1482f, 19.2471f, 24.8795f, 18.3431f, 24.8795f);
        horizontalLineTo(7.9964f); curveTo(7.0924f, 24.8795f, 6.2962f, 24.1482f, 6.2196f, 23.2474f);
        lineTo(5.3385f, 12.8889f); curveTo(5.2618f, 11.9882f, 5.9336f, 11.2568f, 6.8376f, 11.2568f);
        horizontalLineTo(17.1843f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The top edge runs 23.9443 to 31.6925, which is 7.7482 long, so the LEFT outline keeps
        // narrowing.
        moveTo(31.6925f, 11.2568f); curveTo(32.5965f, 11.2568f, 33.2451f, 11.9858f, 33.1399f, 12.8837f);
        lineTo(31.9255f, 23.2527f); curveTo(31.8203f, 24.1505f, 31.001f, 24.8795f, 30.097f, 24.8795f);
        horizontalLineTo(22.3488f); curveTo(21.4448f, 24.8795f, 20.7962f, 24.1505f, 20.9013f, 23.2527f);
        lineTo(22.1157f, 12.8837f); curveTo(22.2209f, 11.9858f, 23.0403f, 11.2568f, 23.9443f, 11.2568f);
        horizontalLineTo(31.6925f); close();
    }.nodes),
)

private fun getLoaderFrame60Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        moveTo(18.9088f, 11.3818f); curveTo(19.796f, 11.3818f, 20.5969f, 12.0977f, 20.6961f, 12.9794f);
        lineTo(21.8404f, 23.1548f); curveTo(21.9395f, 24.0365f, 21.2996f, 24.7524f, 20.4123f, 24.7524f);
        horizontalLineTo(10.2572f); curveTo(9.3699f, 24.7524f, 8.569f, 24.0365f, 8.4698f, 23.1548f);
        lineTo(7.3256f, 12.9794f); curveTo(7.2264f, 12.0977f, 7.8663f, 11.3818f, 8.7536f, 11.3818f);
        horizontalLineTo(18.9088f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT lean is nearly gone here: the top-left x 24.9185 and the bottom-left x 24.4355
        // differ by only 0.483.
        moveTo(31.4826f, 11.3818f); curveTo(32.3699f, 11.3818f, 33.0643f, 12.1018f, 33.0323f, 12.9885f);
        lineTo(32.6653f, 23.1457f); curveTo(32.6333f, 24.0324f, 31.8869f, 24.7524f, 30.9996f, 24.7524f);
        horizontalLineTo(24.4355f); curveTo(23.5482f, 24.7524f, 22.8538f, 24.0324f, 22.8858f, 23.1457f);
        lineTo(23.2528f, 12.9885f); curveTo(23.2848f, 12.1018f, 24.0312f, 11.3818f, 24.9185f, 11.3818f);
        horizontalLineTo(31.4826f); close();
    }.nodes),
)

private fun getLoaderFrame61Path(): Array<LoaderPathData?> = arrayOf(
    LoaderPathData(RIGHT, PathBuilder().apply {
        // The RIGHT outline leans right by 1.7459. Its top edge spans 10.6781 to 20.6859 and its
        // bottom edge spans 12.424 to 22.4317.
        moveTo(20.6859f, 11.4778f); curveTo(21.5603f, 11.4778f, 22.3634f, 12.1816f, 22.4783f, 13.0484f);
        lineTo(23.808f, 23.0836f); curveTo(23.9228f, 23.9504f, 23.3061f, 24.6542f, 22.4317f, 24.6542f);
        horizontalLineTo(12.424f); curveTo(11.5496f, 24.6542f, 10.7464f, 23.9504f, 10.6315f, 23.0836f);
        lineTo(9.3019f, 13.0484f); curveTo(9.187f, 12.1816f, 9.8037f, 11.4778f, 10.6781f, 11.4778f);
        horizontalLineTo(20.6859f); close();
    }.nodes),
    LoaderPathData(LEFT, PathBuilder().apply {
        // The LEFT slant has flipped direction. The bottom edge (26.733 to 32.1304) sits 0.639 to
        // the right of the top edge (26.094 to 31.4913). Each edge is 5.3973 long, about half of
        // frame 53's 10.1448.
        moveTo(31.4913f, 11.4778f); curveTo(32.3657f, 11.4778f, 33.1101f, 12.1869f, 33.1524f, 13.0603f);
        lineTo(33.638f, 23.0718f); curveTo(33.6804f, 23.9451f, 33.0048f, 24.6542f, 32.1304f, 24.6542f);
        horizontalLineTo(26.733f); curveTo(25.8586f, 24.6542f, 25.1143f, 23.9451f, 25.0719f, 23.0718f);
        lineTo(24.5864f, 13.0603f); curveTo(24.544f, 12.1869f, 25.2196f, 11.4778f, 26.094f, 11.4778f);
        horizontalLineTo(31.4913f); close();
    }.nodes),
)
