-- Tagalog categories and messages (BfDatabaseTl). cat holds the English category name the screen
-- selects by; top50 lists the top messages.
-- Built into the asset "bfmsg-tl" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `message`;
DROP TABLE IF EXISTS `category`;
DROP TABLE IF EXISTS `top50`;
CREATE TABLE `message` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
CREATE TABLE `top50` (`id` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
INSERT INTO `message` VALUES(0, 1, 'Magandang umaga, mahal ko. Sana maganda ang araw mo.', 'Magandang Umaga', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 2, 'Paggising ko, ikaw agad ang naiisip ko at napapangiti ako.', 'Magandang Umaga', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 3, 'Sumikat na ang araw, pati ang pagmamahal ko sa iyo.', 'Magandang Umaga', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 4, 'Magandang umaga! Sabik na akong makita ka ngayon.', 'Magandang Umaga', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 5, 'Bawat umaga kasama ka ay isang regalo.', 'Magandang Umaga', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 6, 'Nami-miss kita nang higit pa sa kayang sabihin ng salita.', 'Nami-miss Kita', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 7, 'Ang haba ng oras kapag wala ka.', 'Nami-miss Kita', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 8, 'Bumalik ka agad, naghihintay ang puso ko.', 'Nami-miss Kita', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 9, 'Nami-miss ko ang boses at ngiti mo.', 'Nami-miss Kita', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 10, 'Walang halaga ang layo kapag iniisip kita.', 'Nami-miss Kita', 'Missing You', '', 0);
INSERT INTO `category` VALUES(0, 'Mga Nangungunang Mensahe', 'Top Messages');
INSERT INTO `category` VALUES(5, 'Pangalan sa Cake', 'Name On Cake');
INSERT INTO `category` VALUES(1, 'Magandang Umaga', 'Good Morning');
INSERT INTO `category` VALUES(2, 'Nami-miss Kita', 'Missing You');
INSERT INTO `top50` VALUES(1, 1);
INSERT INTO `top50` VALUES(2, 2);
INSERT INTO `top50` VALUES(3, 3);
INSERT INTO `top50` VALUES(4, 6);
INSERT INTO `top50` VALUES(5, 7);
PRAGMA user_version = 2;
COMMIT;
